/*
 * Draws one of many screen sections as composable content, choosing which from the integer kind
 * fixed at construction. The untyped receiver, state and callback properties carry that section's
 * data, and each branch casts them to the types it expects, so the kind and the values supplied
 * must agree. A call enters through invoke, which forwards to the content lambda, then to Content,
 * which dispatches on kind. The filter sections share one option-click callback, and filterGroups
 * reuses filterOptions to fill each expanded group.
 */
package app.ui.compose

import account.ui.ViewState
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.booking.BookingFragment
import app.filters.FilterGroupState
import app.filters.FilterItem
import app.prefs.AppPreferences
import app.ui.fragments.BrandsPaging
import blog.blogItems
import app.booking.AppointmentsState
import blogswithcategories.BlogsWithCategoriesState
import border.themedBorder
import cell.FilterOptionCell
import com.dorravex.android.feature.blogs.blogsWithCategories.BlogWithCategoriesViewModel
import com.dorravex.android.feature.profile.storelocator.StoreDetails
import com.dorravex.android.feature.profile.storelocator.StoreLocationState
import app.storelocator.StoreLocationSuccess
import app.storelocator.StoreLocatorFragment
import com.dorravex.android.feature.profile.storelocator.StoreLocatorScreen
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.booking.AppointmentTheme
import com.dorravex.model.theme.filter.FiltersTheme
import com.dorravex.model.theme.loyalty.TransactionsTheme
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.shop.ShopTheme
import com.dorravex.model.theme.startscreen.StartScreenTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.webview.WebViewTheme
import conditional.thenIf
import image.RemoteIcon
import image.RemoteImage
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.ui.support.LabelText as ThemedLabel
import label.ThemedText
import label.parseColorOrDefault
import loading.LoadingIndicator
import locals.LocalVennConfig
import loyalty.TransactionsFragment
import loyalty.TransactionsState
import model.ScreenModel
import navbar.TopBarActions
import navbar.TopBarState
import navhost.ScreenNavigation
import overlay.OverlayActions
import overlay.OverlayState
import prefs.readStringList
import pricing.ButtonLinker
import profile.AccountHeader
import recommendations.RecommendedProducts
import app.ui.fragments.Router
import screen.ScreenHost
import screens.OverlayContent
import screens.TransactionsList
import search.suggestionItems
import shipping.ShippingDestinationsFragment
import spacing.themedPadding
import app.actions.StartFragment
import androidx.compose.ui.focus.FocusManager

/**
 * Only kinds 0, 1 and 2 have typed secondary constructors; every other kind must be built through
 * this primary constructor with raw values. A value whose runtime type does not fit its kind fails
 * with a ClassCastException only when Content first runs, not at construction.
 */
@OptIn(ExperimentalLayoutApi::class)
class ScreenSectionLambda(
    val receiver: Any?,
    val state: Any?,
    val callback: Any?,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kind 0 draws the options of one group as tags, coloured from the app-wide ThemeConfig.
     */
    constructor(
        group: FilterGroupState,
        config: ThemeConfig,
        onOptionClick: (FilterGroupState, FilterItem) -> Unit,
    ) : this(group, config, onOptionClick, 0)

    /**
     * Kind 1 draws the options of one group as half-width grid cells styled by the filters theme.
     */
    constructor(
        group: FilterGroupState,
        theme: FiltersTheme?,
        onOptionClick: (FilterGroupState, FilterItem) -> Unit,
    ) : this(group, theme, onOptionClick, 1)

    /**
     * Kind 2 draws a list of groups as expandable headers, and each open header shows its options
     * as kind 1 cells.
     */
    constructor(
        groups: List<FilterGroupState>,
        theme: FiltersTheme?,
        onOptionClick: (FilterGroupState, FilterItem) -> Unit,
    ) : this(groups, theme, onOptionClick, 2)

    /**
     * The single argument is the per-section value handed to Content: padding for kinds 3, 13, 17
     * and 21, the inner text field for kinds 5 and 6, the RowScope for kind 15, and ignored for
     * the rest.
     */
    private val content: @Composable (Any?) -> Unit = { Content(it) }

    /**
     * p1 becomes the section argument, p2 must be a Composer and p3 any Number, which is narrowed
     * to Int; any other type here throws before Content is reached.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Compose passes the composer and its change flags as the second and third arguments.
        @Suppress("UNCHECKED_CAST")
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
    }

    /**
     * Any kind outside 0 to 21, for example 22 or -1, falls through to recommendedProduct rather
     * than failing.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(arg: Any?) {
        when (kind) {
            0 -> filterTags()
            1 -> filterOptions(
                receiver as FilterGroupState,
                state as FiltersTheme?,
                callback as (FilterGroupState, FilterItem) -> Unit,
            )
            2 -> filterGroups()
            3 -> blogContent(arg as PaddingValues)
            4 -> transactionsContent()
            5 -> textFieldValueDecoration(arg as @Composable () -> Unit)
            6 -> textDecoration(arg as @Composable () -> Unit)
            7 -> overlayContent()
            8 -> basketAction()
            9 -> suggestions()
            10 -> ShopBackButton(receiver, state, callback)
            11 -> linkHeader()
            12 -> accountHeader()
            // Kind 13 takes the theme style, a list of items, the StartFragment and the scaffold
            // padding.
            13 -> ScreenSection(receiver as ThemeStyle<*>, state as List<Any?>, callback as StartFragment, arg as PaddingValues)
            14 -> shippingDestinations()
            15 -> topBarContent(arg as RowScope)
            16 -> DropdownItemLabel(receiver, state, callback)
            17 -> screenContent(arg as PaddingValues)
            // Kind 18 reads the store-location state holder, the fragment and an optional theme.
            18 -> StoreLocatorSection(receiver as State<StoreLocationState>, state as StoreLocatorFragment, callback as StoreLocationsTheme?)
            19 -> selectedStore()
            20 -> WebViewTitle(receiver, state, callback)
            21 -> AppointmentsSection(receiver, state, callback, arg as PaddingValues)
            else -> recommendedProduct()
        }
    }

    /**
     * Each option gets its own LabelTheme built from ThemeConfig: selected options use the
     * selected colour set, the others use the normal set. The fallbacks are font "regular", border
     * "#000000" and background "#FFFFFF", while the text colour may stay null. Size 14 and padding
     * 10 on every side are fixed. The labels are emitted straight into whatever layout the caller
     * provides.
     */
    @Composable
    private fun filterTags() {
        val group = receiver as FilterGroupState
        val config = state as ThemeConfig
        @Suppress("UNCHECKED_CAST")
        val onOptionClick = callback as (FilterGroupState, FilterItem) -> Unit
        for (option in group.options) {
            val theme = if (option.isSelected) {
                LabelTheme(
                    alignment = LabelAlignment.Center,
                    textStyle = TextStyle(config.tagFontType ?: "regular", 14, config.tagSelectedTitleColor?.color),
                    padding = Padding(10, 10, 10, 10),
                    border = BorderStyle(
                        cornerRadius = config.tagBorderRadius,
                        color = config.tagSelectedBorderColor?.color ?: "#000000",
                        width = 1,
                    ),
                    backgroundColor = config.tagSelectedBackgroundColor?.color ?: "#FFFFFF",
                )
            } else {
                LabelTheme(
                    alignment = LabelAlignment.Center,
                    textStyle = TextStyle(config.tagFontType ?: "regular", 14, config.tagTitleColor?.color),
                    padding = Padding(10, 10, 10, 10),
                    border = BorderStyle(
                        cornerRadius = config.tagBorderRadius,
                        color = config.tagBorderColor?.color ?: "#000000",
                        width = 1,
                    ),
                    backgroundColor = config.tagBackgroundColor?.color ?: "#FFFFFF",
                )
            }
            // A tap passes both the group and this option to the callback, so one callback can
            // serve many groups.
            ThemedLabel(
                text = resolveText(option.title),
                theme = theme,
                onClick = { onOptionClick(group, option) },
            )
        }
    }

    /**
     * Each cell fills half the available width, so inside a FlowRow limited to two items per row
     * the options form a two-column grid. Its look comes from the selected or unselected cell
     * theme, depending on the option's own flag.
     */
    @Composable
    private fun filterOptions(
        group: FilterGroupState,
        theme: FiltersTheme?,
        onOptionClick: (FilterGroupState, FilterItem) -> Unit,
    ) {
        val options = group.options
        // Example: with 5 options only index 3 receives the extra border argument; with 4 options
        // no cell does.
        val isOddCount = options.size % 2 == 1
        options.forEachIndexed { index, option ->
            val cellTheme = if (option.isSelected) {
                theme?.detailList?.cell?.selected
            } else {
                theme?.detailList?.cell?.unselected
            }
            // The trailing lambda passed here calls the option-click callback for this group and
            // option.
            val modifier = io.sentry.config.a_2.M(
                Modifier.fillMaxWidth(0.5f).themedBorder(theme?.detailList?.borderStyle),
            ) { onOptionClick(group, option) }
            FilterOptionCell(
                modifier,
                cellTheme?.label,
                option.isSelected,
                resolveText(option.title),
                cellTheme?.icon,
                // In an odd-sized grid the second-to-last cell also takes the list border.
                if (isOddCount && index == options.size - 2) theme?.detailList?.borderStyle else null,
            )
        }
    }

    /**
     * Draws one bordered column per group; map is used only for its side effect of composing. Each
     * expanded flag is remembered by its position among the loop's calls rather than by group
     * identity, so if the group list is reordered, the open state stays with the position.
     */
    @Composable
    private fun filterGroups() {
        @Suppress("UNCHECKED_CAST")
        val groups = receiver as List<FilterGroupState>
        val theme = state as FiltersTheme?
        @Suppress("UNCHECKED_CAST")
        val onOptionClick = callback as (FilterGroupState, FilterItem) -> Unit
        groups.map { group ->
            val expanded = remember { mutableStateOf(false) }
            // The arrow turns between 0 and -180 degrees, so it is flipped while the group is
            // open.
            val rotation = animateFloatAsState(if (expanded.value) -180f else 0f, label = "")
            // The header's "selected" style here follows whether the group is expanded, not
            // whether any option is selected.
            val cellTheme = if (expanded.value) {
                theme?.masterList?.cell?.selected
            } else {
                theme?.masterList?.cell?.unselected
            }
            val selectedCount = group.options.filter { it.isSelected }.size
            // Example: group "Size" with two selected options shows "Size (2)"; with none it shows
            // just "Size".
            val title = if (selectedCount == 0) group.name else "${group.name} ($selectedCount)"
            // The masterList border goes on both the whole column and the header row.
            Column(Modifier.themedBorder(theme?.masterList?.borderStyle)) {
                Row(
                    modifier = io.sentry.config.a_2.M(
                        Modifier.fillMaxWidth()
                            .themedBorder(theme?.masterList?.borderStyle)
                            .themedPadding(cellTheme?.padding),
                    ) { expanded.value = !expanded.value },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ThemedText(modifier = Modifier.weight(1f), text = title, theme = cellTheme?.label)
                    Box(Modifier.themedPadding(cellTheme?.image?.padding).size(24.dp)) {
                        // The tint follows the label's text colour and falls back to the given
                        // constant when the theme has none.
                        Image(
                            painter = painterResource(2131231809),
                            contentDescription = "",
                            modifier = Modifier.graphicsLayer { rotationZ = rotation.value },
                            colorFilter = ColorFilter.tint(
                                Color(parseColorOrDefault(-16777216, cellTheme?.label?.textStyle?.textColor)),
                            ),
                        )
                    }
                }
                // Options are composed only while open; the two-per-row limit matches the
                // half-width cells from filterOptions.
                if (expanded.value) {
                    FlowRow(maxItemsInEachRow = 2) {
                        filterOptions(group, theme, onOptionClick)
                    }
                }
            }
        }
    }

    /**
     * Expects receiver as an optional BlogTheme, state as a State of BlogsWithCategoriesState, and
     * callback as the blog view model. The column scrolls vertically, gets the theme's background
     * colour and a rectangle shape, and the scaffold padding is applied inside that.
     */
    @Composable
    private fun blogContent(paddingValues: PaddingValues) {
        val theme = receiver as BlogTheme?
        val viewModel = callback as BlogWithCategoriesViewModel
        Column(
            modifier = android.support.v4.media.session.b_2.o(
                Modifier.verticalScroll(rememberScrollState()),
                theme?.backgroundColor,
                RectangleShape,
            ).padding(paddingValues),
        ) {
            // With no theme or no blogList, the title, loading state and blog row are all skipped,
            // and state is never read.
            val blogList = theme?.blogList
            if (blogList != null) {
                ThemedText(
                    text = blogList.title?.text ?: stringResource(2131953135),
                    theme = blogList.title,
                )
                @Suppress("UNCHECKED_CAST")
                val blogState = state as State<BlogsWithCategoriesState>
                // While loading, a centred indicator replaces the row entirely.
                if (blogState.value.isLoading) {
                    Box(Modifier.fillMaxWidth()) {
                        LoadingIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                } else {
                    // Only the top, right (as end) and bottom theme padding are used, so the row
                    // has no start padding.
                    LazyRow(
                        contentPadding = PaddingValues(
                            top = blogList.padding.top.dp,
                            end = blogList.padding.right.dp,
                            bottom = blogList.padding.bottom.dp,
                        ),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        blogItems(blogState, theme, viewModel)
                    }
                }
            }
            // The headers block is drawn whether or not blogList exists; its title falls back to a
            // string resource.
            Column(Modifier.fillMaxWidth()) {
                ThemedText(
                    text = theme?.headers?.text ?: stringResource(2131951752),
                    theme = theme?.headers,
                )
                // The FrameLayout is created once; update hands it to bindHeaders after creation
                // and again whenever state read inside update changes.
                AndroidView(
                    factory = { context -> FrameLayout(context) },
                    modifier = Modifier.fillMaxWidth(),
                    update = { view -> viewModel.bindHeaders(view) },
                )
            }
        }
    }

    /**
     * receiver is the state, state is the theme, and callback is the fragment, used only for the
     * loading colour. Loading and Error fill the space and centre their content. A null state or
     * any other state draws nothing, and Success draws nothing when the theme is null.
     */
    @Composable
    private fun transactionsContent() {
        val uiState = receiver as TransactionsState?
        when {
            uiState == TransactionsState.Loading -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoadingIndicator(
                        color = (callback as TransactionsFragment).vennConfig.themeConfig().loadingIndicatorColor.color,
                    )
                }
            }
            uiState == TransactionsState.Error -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Something went wrong")
                }
            }
            uiState is TransactionsState.Success -> {
                val theme = state as TransactionsTheme?
                if (theme != null) {
                    TransactionsList(uiState, theme)
                }
            }
            else -> Unit
        }
    }

    /**
     * Shows a placeholder label while the TextFieldValue is empty. Because Box draws later
     * children on top, the inner field sits over the label; a null placeholder becomes an empty
     * string.
     */
    @Composable
    private fun textFieldValueDecoration(innerTextField: @Composable () -> Unit) {
        Box(Modifier.fillMaxWidth()) {
            if ((receiver as TextFieldValue).text.isEmpty()) {
                ThemedLabel(text = (state as String?) ?: "", theme = callback as LabelTheme?)
            }
            innerTextField()
        }
    }

    /**
     * Same placeholder rule as kind 5, but for a plain String value.
     */
    @Composable
    private fun textDecoration(innerTextField: @Composable () -> Unit) {
        Box(Modifier.fillMaxWidth()) {
            if ((receiver as String).isEmpty()) {
                ThemedLabel(text = (state as String?) ?: "", theme = callback as LabelTheme?)
            }
            innerTextField()
        }
    }

    /**
     * Direct pass-through to OverlayContent with the state, focus manager and actions.
     */
    @Composable
    private fun overlayContent() {
        OverlayContent(receiver as OverlayState, state as FocusManager, callback as OverlayActions)
    }

    /**
     * Nothing is drawn when the app config forces an empty basket. The badge count is the sum of
     * item quantities, not the number of lines: items with quantities 2 and 3 show "5"; map is
     * used only to run the sum.
     */
    @Composable
    private fun basketAction() {
        if (!LocalVennConfig.current.appConfig().alwaysEmptyBasket) {
            var count = 0
            (receiver as TopBarState).basket.basketItems.map { item -> count += item.quantity }
            val pageTheme = state as ProductPageThemeConfig?
            if (pageTheme?.basketButton != null) {
                val actions = callback as TopBarActions
                Box(
                    io.sentry.config.a_2.M(Modifier) { actions.onBasketClicked() }
                        .thenIf(pageTheme.basketButton!!.size?.height != null, null) {
                            height(pageTheme.basketButton!!.size!!.height!!.dp)
                        }
                        .thenIf(pageTheme.basketButton!!.size?.width != null, null) {
                            width(pageTheme.basketButton!!.size!!.width!!.dp)
                        },
                ) {
                    RemoteImage(
                        modifier = Modifier.align(Alignment.Center),
                        url = pageTheme.basketButton?.image?.url,
                        theme = pageTheme.basketButton?.image,
                    )
                    // The badge sits at the top end, shifted 5dp right and 5dp up, so it overlaps
                    // the icon's corner.
                    ThemedText(
                        modifier = Modifier.align(Alignment.TopEnd).offset(5.dp, (-5).dp),
                        text = count.toString(),
                        theme = pageTheme.basketBadge,
                    )
                }
            } else {
                // Without a themed button, a plain TextView with the count appears only if the
                // navigation bar has no trailing options. A null page theme also counts as having
                // none, so it shows the TextView.
                val trailing = pageTheme?.navigationBarTheme?.options?.trailing
                if (trailing.isNullOrEmpty()) {
                    AndroidView(
                        factory = { context -> TextView(context) },
                        update = { view -> view.text = count.toString() },
                    )
                }
            }
        }
    }

    /**
     * The row's height is capped at 120dp. The item list and the two mutable states are handed
     * unchanged to suggestionItems, which fills the row.
     */
    @Composable
    private fun suggestions() {
        @Suppress("UNCHECKED_CAST")
        val items = receiver as List<Any?>
        LazyRow(Modifier.heightIn(max = 120.dp).fillMaxWidth()) {
            suggestionItems(items, state as MutableState<*>, callback as MutableState<*>)
        }
    }

    /**
     * Draws nothing unless the account theme has a linkHeader. The row padding is 8dp at the start
     * and end and 16dp at the top and bottom, and each visible link shares the width equally
     * through weight 1.
     */
    @Composable
    private fun linkHeader() {
        val linkHeader = (receiver as AccountTheme).linkHeader
        if (linkHeader != null) {
            val navigator = callback as ButtonLinker
            val customer = state as Customer?
            Row(
                modifier = android.support.v4.media.session.b_2.o(
                    Modifier.fillMaxWidth(),
                    linkHeader.backgroundColor,
                    RectangleShape,
                ).padding(8.dp, 16.dp, 8.dp, 16.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for (config in linkHeader.links) {
                    // A null customer, or one without tags, sees only links whose requiredTag is
                    // null or empty.
                    val requiredTag = config.requiredTag
                    // Links that need a tag are shown only to customers carrying it.
                    if (requiredTag.isNullOrEmpty() || customer?.tags?.contains(requiredTag) == true) {
                        Column(
                            modifier = io.sentry.config.a_2.M(Modifier) { navigator.openLink(config) }
                                .weight(1f)
                                .padding(top = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // A missing image URL or title is passed on as an empty string.
                            RemoteIcon(url = config.imageUrl ?: "", contentDescription = null)
                            ThemedText(text = config.title ?: "", theme = linkHeader.titles)
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the theme, the login flag from the view state, null, and the callback cast to a
     * one-argument function.
     */
    @Composable
    private fun accountHeader() {
        @Suppress("UNCHECKED_CAST")
        AccountHeader(
            receiver as AccountTheme,
            (state as ViewState).isLoggedIn,
            null,
            callback as (Any?) -> Unit,
        )
    }

    /**
     * Reads the saved list under "shippingDestinations" and treats each entry as a country code
     * paired with the language of the Locale in state. Names come from Locale.getDisplayCountry,
     * which uses the default display locale: with an English default, "DE" shows as "Germany".
     */
    @Composable
    private fun shippingDestinations() {
        val fragment = receiver as ShippingDestinationsFragment
        val destinations = readStringList(
            (fragment.vennSharedPreferences as AppPreferences).preferences,
            "shippingDestinations",
        )
        val countries = destinations.map { code -> Locale((state as Locale).language, code).displayCountry }
        for (country in countries) {
            // A pick reports the country name, not the code, to the fragment, then sets the
            // Boolean state in callback to false.
            DropdownMenuItem(
                onClick = {
                    fragment.onDestinationSelected(country)
                    @Suppress("UNCHECKED_CAST")
                    (callback as MutableState<Boolean>).value = false
                },
            ) {
                Text(country)
            }
        }
    }

    /**
     * Lays out a navigation slot, a title and actions in the caller's row. Without a navigation
     * icon, a Spacer takes its place. The icon and title get high content alpha, the title uses
     * the h6 text style, and the actions get medium alpha.
     */
    @Composable
    private fun topBarContent(scope: RowScope) {
        @Suppress("UNCHECKED_CAST")
        val navigationIcon = receiver as (@Composable () -> Unit)?
        @Suppress("UNCHECKED_CAST")
        val title = state as @Composable () -> Unit
        @Suppress("UNCHECKED_CAST")
        val actions = callback as @Composable RowScope.() -> Unit
        if (navigationIcon == null) {
            Spacer(b0.K_2.c)
        } else {
            Row(b0.K_2.d, verticalAlignment = Alignment.CenterVertically) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = navigationIcon)
            }
        }
        // weight is only available in RowScope, so the title row is built inside the scope passed
        // in; it takes all the width left between the icon and the actions.
        with(scope) {
            Row(
                Modifier.fillMaxHeight().weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ProvideTextStyle(MaterialTheme.typography.h6) {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = title)
                }
            }
        }
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Row(
                Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                actions()
            }
        }
    }

    /**
     * Delegates to the ScreenHost with the screen model, the scaffold padding and the navigation
     * object.
     */
    @Composable
    private fun screenContent(paddingValues: PaddingValues) {
        (receiver as ScreenHost).Content(state as ScreenModel, paddingValues, callback as ScreenNavigation)
    }

    /**
     * Collects the view model's UI state and draws store details only in the success state.
     * AnimatedVisibility animates them in and out as selectedStore turns non-null or null; leaving
     * the success state removes the section without that animation.
     */
    @Composable
    private fun selectedStore() {
        val viewModel = receiver as StoreLocatorViewModel
        val value = viewModel.uiState.collectAsState().value
        if (value is StoreLocationSuccess) {
            AnimatedVisibility(visible = value.selectedStore != null) {
                StoreDetails(value, state as StoreLocationsTheme?, callback as Router, viewModel)
            }
        }
    }

    /**
     * Also the fallback for any unknown kind. Only the first product is shown, and a null or empty
     * list passes null to RecommendedProducts.
     */
    @Composable
    private fun recommendedProduct() {
        @Suppress("UNCHECKED_CAST")
        val products = state as List<ProductState>?
        RecommendedProducts(
            (receiver as BasketTheme).basketRecommendedProduct,
            products?.firstOrNull(),
            callback as BasketViewModel,
            false,
        )
    }
}
