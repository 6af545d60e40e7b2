/*
 * Renders one of many Compose bodies from a single lambda type: the integer kind picks which body
 * runs, and four untyped slots carry its inputs, cast back to concrete types inside that branch. A
 * caller builds an instance with the slots in the order its branch expects, then hands it to
 * Compose. Compose calls invoke, which forwards the composer and change flags to the stored
 * composable lambda, and that lambda runs Content, which switches on kind. Each branch reads only
 * its own slots, so a slot of the wrong type fails with ClassCastException during composition, not
 * at construction. Some kinds hand the same four slots to other lambda classes or functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import G.l
import G.r_2
import accountdetails.AccountDetailsState
import accountdetails.ComposeAccountDetailsFragment
import accountdetails.ui.AccountDetailsClickAction
import accountdetails.ui.PhoneNumberValidator
import address.AddOrEditAddressFragment
import addresslist.AddressListLambda
import android.support.v4.media.session.o
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.t
import androidx.compose.foundation.layout.u
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.c
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFilterNotNull
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.basket.ui.invokeDeleteBackground
import app.basket2.ViewState
import app.brands.BrandsController
import app.core2.StoreLocationManager
import app.storelocator.StoreLocationSuccess
import app.ui.compose2.CameraPositionState
import app.ui.fragments.Router
import app.webview.BackHandlerAction
import booking.BookingAction
import booking.BookingController
import brandlinks.BrandNavigation
import brandlist.BrandsListScreen
import brands.BrandsState
import brands.TabClick
import brands.selectedTabIndicator
import calendar.BookingCalendar
import callbacks.ActionLambda
import cards.CardContent
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import com.dorravex.android.feature.profile.accountdetails.views.PhoneNumberView
import com.dorravex.android.feature.profile.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.android.feature.profile.settings.marketsConfig.MarketsConfigViewModel
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountDetailsTheme
import com.dorravex.model.theme.account.AccountThemeHeader
import com.dorravex.model.theme.account.LoginAccountTheme
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import com.dorravex.model.theme.booking.BookingTheme
import com.dorravex.model.theme.brands.BrandsTheme
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.profile.ProfileHeaderImage
import com.dorravex.model.theme.profile.ProfileHeaderImageType
import com.dorravex.model.theme.settings.SettingsThemeItem
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import com.dorravex.model.theme.webview.WebViewTheme
import com.dorravex.model.vlayout.VVideoPlayer
import components.StyledLabel
import components.VennLabel
import components.VideoPlayer
import components.colorFromHex
import components.coloredShadow
import app.core2.ConfigProvider
import cursor.CursorAnimationState
import defaults.DefaultLoginForm
import dialogs.ConfirmDialog
import drawing.CursorDraw
import effects.DisposeEffect
import empty.EmptyStateView
import favourites.FavouriteAction
import feature.profile.marketsconfig.MarketsConfigState
import fields.mergeTextFieldTheme
import fields.textFieldLabelTheme
import forms.FieldUpdate
import forms.FocusAction
import app.auth2.AuthForm as LinkedLoginForm
import images.VennImage
import inputs.EinsteinOrdersList
import inputs.VennTextField
import io.sentry.config.M
import items.ItemAction
import items.ItemContent
import kotlinx.coroutines.CoroutineScope
import layouts.CompactAccountDetails
import layouts.CompactLoginForm
import login.LoginFieldHandler
import login.LoginRegisterState
import pricing.ButtonLinker
import links.LinkAction
import lists.ListContent
import lists.PageContent
import login.FormFieldType
import login.LoginAction
import login.LoginEvent
import login.LoginFragment
import login.loginContentModifier
import markets.MarketAction
import androidx.media3.datasource.cache.CacheDataSource
import modifiers.thenIf
import orderlists.HypatiaOrdersList
import orders.OrderAction
import orders.OrdersFragment
import ordersstate.OrdersUiState
import overlays.SheetAction
import overlays.SnackbarSemantics
import pickers.MarketPicker
import plans.PlanSelection
import profile.headerLinkClick
import recommendations.RecommendedProductItem
import screens.AccountDetailsContent
import screens.FavouriteBrandsSection
import screens.LoginForm
import spacing.withMargin
import state.StateLambda
import stores.StoreDetails
import androidx.compose.foundation.text.LegacyTextFieldState
import theme.LocalConfigSource
import theme.LocalThemeConfig
import unlock.UnlockAction
import widgets.LoadingIndicator
import widgets.NavigationBarOptionButton

/**
 * Composable content lambdas used by several screens. [kind] selects the content and the
 * slots hold the values it works with.
 */
@Suppress("UNCHECKED_CAST")
class ComposeScreenLambda(
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: Any?,
    private val kind: Int,
) : (Any?, Composer, Int) -> Any? {

    /**
     * Fixes kind 3, the selling-plan dropdown; invokeDropdownMenu reads the slots in this order:
     * product state, plan callback, selected-plan state, theme.
     */
    constructor(
        state: ProductState?,
        onSelectPlan: Function1<*, *>,
        selectedPlan: MutableState<*>,
        theme: SubscriptionSelectorTheme?,
    ) : this(state, onSelectPlan, selectedPlan, theme, 3)

    /**
     * Fixes kind 22; the four values go unchanged to invokeDeleteBackground in the order style,
     * config provider, action, product state.
     */
    constructor(
        style: BorderStyle,
        configProvider: ConfigProvider,
        onAction: Function2<*, *, *>,
        state: ProductState,
    ) : this(style, configProvider, onAction, state, 22)

    /**
     * Fixes kind 4; invokeVideoOverlay casts the slots back in this order: player description,
     * media url, player cache factory, link-click callback.
     */
    constructor(
        player: VVideoPlayer,
        url: String,
        playerCache: CacheDataSource.Factory,
        onLinkClick: Function1<*, *>,
    ) : this(player, url, playerCache, onLinkClick, 4)

    // A composable lambda is compiled into a function that also takes the composer and the change flags.
    private val content: @Composable (Any?) -> Any? = { arg -> Content(arg) }

    /**
     * The cast works because a composable lambda compiles to a function that also takes the
     * composer and change flags. Passing p2 and p3 through unchanged makes Content compose inside
     * the caller's composition.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? =
        (content as (Any?, Composer, Int) -> Any?).invoke(p1, p2, p3)

    /**
     * Kind selects the body, and any value outside 0..22, negatives included, falls through to
     * invokeRecommended. Kinds 11, 12 and 13 build a new delegate on every composition and call it
     * with change flags 0 instead of the caller's flags. Kinds 20 and 22 call plain functions with
     * all four slots.
     */
    @Composable
    private fun Content(arg: Any?): Any? = when (kind) {
        0 -> invokeAnimatedVisibility(arg)
        1 -> invokeBrandsTab(arg)
        2 -> invokeBrandsItem()
        3 -> invokeDropdownMenu()
        4 -> invokeVideoOverlay()
        5 -> invokeStorePassword()
        6 -> invokeLoginScaffold(arg)
        7 -> invokeNameFields()
        8 -> invokeProfileHeader()
        9 -> drawHighlight(arg as Modifier)
        10 -> invokeAccountDetails()
        11 -> AccountDetailsSections(slot1, slot2, slot3, slot4, 11).invoke(arg, currentComposer, 0)
        12 -> AccountDetailsSections(slot1, slot2, slot3, slot4, 12).invoke(arg, currentComposer, 0)
        13 -> AddressListLambda(slot1, slot2, slot3, slot4).invoke(arg, currentComposer, 0)
        14 -> invokeSnackbarItem(arg)
        15 -> invokeAddresses(arg)
        16 -> invokeTopBarActions()
        17 -> invokeOrders()
        18 -> invokeMarketsSelector()
        19 -> invokeStoreDetails()
        20 -> WebViewCloseIcon(slot1, slot2, slot3, slot4)
        21 -> invokeBookingSheet()
        22 -> invokeDeleteBackground(slot1, slot2, slot3, slot4)
        else -> invokeRecommended()
    }

    // Item of an animated content switch: stores the scope's value for the target state and shows its content.
    @Composable
    private fun invokeAnimatedVisibility(arg: Any?) {
        // slot1 and slot2 key the cleanup effect, slot2 is also the target state handed to the
        // content, slot3 is the shared root scope and slot4 is the content lambda.
        val scope = arg as AnimatedVisibilityScope
        val targetState = slot2
        val rootScope = slot3 as r_2
        // The effect restarts when the scope instance changes. Its cleanup object is remembered on
        // slot1, the target state and the root scope, so it is rebuilt only when one of these
        // three changes, and the cleanup itself lives in DisposeEffect kind 9.
        DisposableEffect(
            scope,
            remember(slot1, targetState, rootScope) { DisposeEffect(slot1, targetState, rootScope, 9) },
        )
        // The scope must be an AnimatedVisibilityScopeImpl; any other implementation throws
        // ClassCastException at this cast.
        rootScope.e.i(targetState, (scope as AnimatedVisibilityScopeImpl).a)
        // Remembered with no keys, so the wrapper is built once for this item and keeps wrapping
        // the first scope it saw.
        val contentScope = remember { l(scope) }
        (slot4 as ComposableLambda).invoke(contentScope, targetState, currentComposer, 0)
    }

    // Brands screen: a loading indicator, category tabs over a pager, or the plain brands list.
    @Composable
    private fun invokeBrandsTab(arg: Any?) {
        // arg carries the scaffold's padding. slot1 is the controller, slot2 the state holder,
        // slot3 the optional theme and slot4 the coroutine scope for tab clicks.
        val paddingValues = arg as PaddingValues
        val brandsState = slot2 as MutableState<BrandsState>
        // While loading, only the centred indicator is composed; the tabs, pager and list appear
        // once isLoading turns false.
        if (brandsState.value.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        } else {
            val fragment = slot1 as BrandsController
            // The app config flag brandParentTabs picks a tab row over a pager; when it is off, a
            // single list is shown.
            if ((fragment.configHolder.provider as ConfigProvider).appConfig().brandParentTabs) {
                // Remembered per state holder and passed as the pager's page-count function, so
                // the count is read from the current state when the pager needs it, not fixed when
                // the pager is created.
                val pageCount = remember(brandsState) { StateLambda(brandsState, 1) }
                val pagerState = rememberPagerState(pageCount = pageCount)
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // The tab row shows one label per category, in list order. Tab i gets index i
                    // through TabClick, which ties tab i to pager page i. With no categories the
                    // row is empty.
                    val categories = brandsState.value.categories
                    for (index in categories.indices) {
                        val item = categories[index]
                        Box {
                            // Labels use a centred "light" style at size 16. The colour comes from
                            // the theme's tab-bar font colour and falls back to "#000000" when the
                            // theme has none.
                            StyledLabel(
                                modifier = Modifier
                                    .M(TabClick(slot4 as CoroutineScope, pagerState, index, 0))
                                    .thenIf(
                                        LocalThemeConfig.current.shopNavTabBarSelectedBarColor != null,
                                        null,
                                        selectedTabIndicator,
                                    )
                                    .align(Alignment.Center),
                                text = item.title,
                                labelTheme = LabelTheme(
                                    alignment = LabelAlignment.Center,
                                    textStyle = TextStyle(
                                        "light",
                                        16,
                                        LocalThemeConfig.current.shopNavTabBarFontColour?.color ?: "#000000",
                                    ),
                                ),
                            )
                        }
                    }
                }
                // Each page is drawn by PageContent kind 2 from the same state, padding,
                // controller and theme, so page i matches category i.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    pageContent = PageContent(brandsState, paddingValues, fragment, slot3 as BrandsTheme?, 2)
                        as @Composable PagerScope.(Int) -> Unit,
                )
            } else {
                // Only the first brand page is shown here. An empty brandPages list makes first()
                // throw NoSuchElementException.
                BrandsListScreen(
                    paddingValues,
                    brandsState.value,
                    brandsState.value.brandPages.first(),
                    fragment.linkHandler,
                    slot3 as BrandsTheme?,
                    fragment.brandsViewModel,
                    fragment.navigator,
                )
            }
        }
    }

    @Composable
    private fun invokeBrandsItem() {
        // slot1 is the brands state, slot2 the optional theme, slot3 the router for
        // BrandNavigation and slot4 the view model for FavouriteAction kind 14. A null theme
        // passes a null section theme.
        val brameLor = (slot1 as BrandsState).brameLor
        val theme = slot2 as BrandsTheme?
        FavouriteBrandsSection(
            brameLor,
            theme?.brameLor,
            null,
            BrandNavigation(slot3 as Router, 0),
            FavouriteAction(slot4 as BrandsViewModel, 14),
        )
    }

    // One menu item per selling plan of the product's first variation.
    @Composable
    private fun invokeDropdownMenu() {
        // Only the first variation is read. If the state is null, there are no variations, or that
        // variation has no plans, sellingPlans is null and the menu stays empty.
        val state = slot1 as ProductState?
        val sellingPlans = state?.variations?.firstOrNull()?.sellingPlans
        if (sellingPlans != null) {
            for (plan in sellingPlans) {
                // Each item's click goes through PlanSelection with the shared callback, that plan
                // and the selected-plan state. The row content comes from ItemContent kind 20 with
                // the same plan and theme.
                DropdownMenuItem(
                    onClick = PlanSelection(slot2 as Function1<*, *>, plan, slot3 as MutableState<*>),
                    content = ItemContent(20, plan, slot4 as SubscriptionSelectorTheme?)
                        as @Composable RowScope.() -> Unit,
                )
            }
        }
    }

    @Composable
    private fun invokeVideoOverlay() {
        // shouldLoop, mute and link are passed through as they are. autoplay defaults to true and
        // pausable to false when the player leaves them unset.
        val player = slot1 as VVideoPlayer
        VideoPlayer(
            Modifier,
            slot2 as String,
            player.shouldLoop,
            player.mute,
            player.autoplay ?: true,
            slot3 as CacheDataSource.Factory,
            player.pausable ?: false,
            player.link,
            slot4 as Function1<*, *>,
        )
    }

    @Composable
    private fun invokeStorePassword() {
        // slot1 is the lock screen state, slot2 the theme, and slot3 and slot4 the two actions
        // handed to UnlockAction kind 5.
        val passwordState = slot1 as app.lockscreen.ViewState
        val theme = slot2 as StorePasswordTheme
        // Mode ordinal 0 picks the notify-me button and 1 picks the enter button; any other
        // ordinal throws. If the picked theme entry is null, the label shows empty text with no
        // theme.
        val buttonTheme = when (passwordState.mode.ordinal) {
            0 -> theme.notifyMe
            1 -> theme.enter
            else -> throw NoWhenBranchMatchedException()
        }
        val context = LocalContext.current
        // The label is clickable through UnlockAction, which gets the state, both actions and the
        // current Android context.
        VennLabel(
            modifier = Modifier.M(UnlockAction(passwordState, slot3 as ItemAction, context, slot4 as ItemAction, 5)),
            text = buttonTheme?.text ?: "",
            labelTheme = buttonTheme,
        )
    }

    // Login screen body: the form for the current style followed by the footer links.
    @Composable
    private fun invokeLoginScaffold(arg: Any?) {
        // arg is the scaffold padding. It is applied before the extra 16dp bottom padding, so the
        // form clears the scaffold's bars and also keeps a gap at the bottom.
        val paddingValues = arg as PaddingValues
        val theme = slot1 as LoginAccountTheme?
        val style = slot2 as VennStyles
        Column(
            modifier = Modifier.fillMaxSize()
                .background(Color(colorFromHex(-1, theme?.backgroundColor)), RectangleShape)
                .padding(paddingValues)
                .padding(bottom = 16.dp)
                .thenIf(style != VennStyles.Einstein, null, loginContentModifier),
        ) {
            // slot3 is read as State, so each recomposition passes the latest login value; slot4
            // is the fragment that owns every callback.
            val loginState = slot3 as State<LoginRegisterState>
            val fragment = slot4 as LoginFragment
            // Style ordinals 2, 3 and 18 each have a form of their own, and every other style gets
            // the default form. Across the four branches, LoginAction kinds 1 to 16, LoginEvent
            // kinds 0 to 4 and LoginFieldHandler kinds 0 to 3 each appear exactly once, so every
            // callback slot maps to its own handler on the fragment.
            when (style.ordinal) {
                2 -> LoginForm(
                    loginState.value,
                    fragment.typefaces,
                    LoginFieldHandler(fragment, 1),
                    LoginAction(fragment, 11),
                    LoginAction(fragment, 12),
                    LoginAction(fragment, 13),
                    LoginAction(fragment, 14),
                )
                3 -> LinkedLoginForm(
                    loginState.value,
                    fragment.typefaces,
                    fragment.buttonLinker,
                    LoginEvent(fragment, 4),
                    LoginFieldHandler(fragment, 3),
                    LoginAction(fragment, 15),
                    LoginAction(fragment, 16),
                    LoginAction(fragment, 1),
                    LoginAction(fragment, 2),
                    LoginEvent(fragment, 0),
                    LoginEvent(fragment, 1),
                )
                18 -> CompactLoginForm(
                    loginState.value,
                    fragment.navigator,
                    fragment.buttonLinker,
                    LoginFieldHandler(fragment, 0),
                    LoginAction(fragment, 3),
                    LoginAction(fragment, 4),
                    LoginAction(fragment, 5),
                    LoginEvent(fragment, 2),
                )
                else -> DefaultLoginForm(
                    loginState.value,
                    LoginEvent(fragment, 3),
                    LoginFieldHandler(fragment, 2),
                    LoginAction(fragment, 6),
                    LoginAction(fragment, 7),
                    LoginAction(fragment, 8),
                    LoginAction(fragment, 9),
                    LoginAction(fragment, 10),
                )
            }
            // Footer links come from the app config in the composition local, cast to
            // ConfigProvider. A null list leaves out the footer column, while an empty list still
            // adds it with no links.
            val footerLinks = (LocalConfigSource.current as ConfigProvider).appConfig().footerLinks
            if (footerLinks != null) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    for (link in footerLinks) {
                        // A link with no title still shows as empty clickable text. Clicks go to
                        // LinkAction kind 1 with the fragment and that link.
                        Text(
                            text = link.title ?: "",
                            modifier = Modifier.clickable(onClick = LinkAction(1, fragment, link)),
                            color = Color.Black,
                        )
                    }
                }
            }
        }
    }

    // First and last name fields, each shown only when the form contains that field.
    @Composable
    private fun invokeNameFields() {
        // Both fields take weight 1f, so when both are present they split the row evenly with a
        // 16dp gap; a single field takes the whole row.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)) {
            val loginState = slot1 as LoginRegisterState
            // firstOrNull means that if the form lists FIRSTNAME more than once, only the first
            // entry sets validity.
            val firstNameField = loginState.fields.firstOrNull { it.type == FormFieldType.FIRSTNAME }
            val config = slot2 as ThemeConfig
            val callback = slot3 as LoginFieldHandler
            val focusManager = slot4 as FocusManager
            if (firstNameField != null) {
                // The typed text lives in state remembered here and starts empty. It is not read
                // from loginState, so edits reach the form only through FieldUpdate.
                val firstName = remember { mutableStateOf(TextFieldValue("")) }
                val modifier = Modifier.weight(1f)
                val label = stringResource(2131952285)
                val value = firstName.value
                val placeholder = stringResource(2131953353)
                // The error flag follows the form field's isValid, not this local text, so it
                // changes only after the callback updates loginState.
                val isError = !firstNameField.isValid
                val accountTextFields = config.accountTheme?.textFields
                val textColor = config.textFieldTextColor?.color
                // The field theme merges the account text-field theme with the global text colour,
                // border colour, border radius and border width from the config.
                val textFieldTheme = mergeTextFieldTheme(
                    accountTextFields,
                    textColor,
                    config.textFieldBorderColor?.color,
                    config.textFieldBorderRadius,
                    config.textFieldBorderWidth,
                )
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                // FocusAction kind 21 fills all six slots (done, go, next, previous, search,
                // send), so any IME action runs the same focus move.
                val focusAction = FocusAction(focusManager, 21)
                val keyboardActions = KeyboardActions(
                    focusAction, focusAction, focusAction, focusAction, focusAction, focusAction,
                )
                val labelTheme = textFieldLabelTheme()
                // onValueChange is remembered on the callback alone. FieldUpdate kind 12 therefore
                // keeps writing to the same remembered state until the callback instance changes.
                VennTextField(
                    modifier = modifier,
                    value = value,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    labelTheme = labelTheme,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    theme = textFieldTheme,
                    onValueChange = remember(callback) { FieldUpdate(callback, firstName, 12) },
                )
            }
            // The last name field mirrors the first name field with its own label, FocusAction
            // kind 22 and FieldUpdate kind 13; the placeholder resource is shared.
            val lastNameField = loginState.fields.firstOrNull { it.type == FormFieldType.LASTNAME }
            if (lastNameField != null) {
                val lastName = remember { mutableStateOf(TextFieldValue("")) }
                val modifier = Modifier.weight(1f)
                val label = stringResource(2131952986)
                val value = lastName.value
                val placeholder = stringResource(2131953353)
                val isError = !lastNameField.isValid
                val accountTextFields = config.accountTheme?.textFields
                val textColor = config.textFieldTextColor?.color
                val textFieldTheme = mergeTextFieldTheme(
                    accountTextFields,
                    textColor,
                    config.textFieldBorderColor?.color,
                    config.textFieldBorderRadius,
                    config.textFieldBorderWidth,
                )
                val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next)
                val focusAction = FocusAction(focusManager, 22)
                val keyboardActions = KeyboardActions(
                    focusAction, focusAction, focusAction, focusAction, focusAction, focusAction,
                )
                val labelTheme = textFieldLabelTheme()
                VennTextField(
                    modifier = modifier,
                    value = value,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    labelTheme = labelTheme,
                    isError = isError,
                    label = label,
                    placeholder = placeholder,
                    theme = textFieldTheme,
                    onValueChange = remember(callback) { FieldUpdate(callback, lastName, 13) },
                )
            }
        }
    }

    // Profile header: a muted looping video for video headers, otherwise the header image.
    @Composable
    private fun invokeProfileHeader() {
        // slot1 is the optional header image, slot2 the image url, slot3 the header theme and
        // slot4 the player cache.
        val headerImage = slot1 as ProfileHeaderImage?
        if (headerImage != null && headerImage.type == ProfileHeaderImageType.Video) {
            val url = headerImage.url
            // A video header with a null url renders nothing at all; it does not fall back to the
            // image.
            if (url != null) {
                VideoPlayer(
                    modifier = Modifier.fillMaxWidth(),
                    url = url,
                    shouldLoop = true,
                    mute = true,
                    playerCache = slot4 as CacheDataSource.Factory,
                    onLinkClick = headerLinkClick,
                )
            }
        } else {
            // The image url comes from slot2, not from headerImage, and slot3 must be non-null
            // here because the cast does not allow null.
            VennImage(
                modifier = Modifier.fillMaxWidth(),
                url = slot2 as String?,
                imageTheme = (slot3 as AccountThemeHeader).image,
                contentScale = ContentScale.Crop,
            )
        }
    }

    // Draws the text cursor while the window and the field are focused and nothing is selected.
    @Composable
    private fun drawHighlight(modifier: Modifier): Modifier {
        // The blink state is remembered without keys, so one animation object lives for as long as
        // this modifier stays in composition.
        val cursorAnimation = remember { CursorAnimationState() }
        val cursorBrush = slot1 as Brush
        // A solid brush whose packed color value is 16 draws nothing.
        val isBrushSpecified = !(cursorBrush is SolidColor && cursorBrush.value.value == 16uL)
        // slot2 is the field state and slot3 the current value. All four conditions must hold; if
        // any fails, the returned modifier draws no cursor.
        val value = slot3 as TextFieldValue
        return if (LocalWindowInfo.current.isWindowFocused &&
            (slot2 as LegacyTextFieldState).hasFocus() &&
            value.selection.collapsed &&
            isBrushSpecified
        ) {
            // Keyed on the text and the selection, so every edit or caret move restarts blink and
            // the cursor shows again after typing.
            LaunchedEffect(value.annotatedString, value.selection) {
                cursorAnimation.blink()
            }
            // slot4 maps between original and transformed text offsets, so the caret is drawn
            // where it appears on screen after any visual transformation.
            val offsetMapping = slot4 as OffsetMapping
            val state = slot2
            // The draw object is rebuilt only when the animation, mapping, value, field state or
            // brush changes. CursorDraw kind 7 does the drawing.
            modifier.c(
                remember(cursorAnimation, offsetMapping, value, state, cursorBrush) {
                    CursorDraw(cursorAnimation, offsetMapping, value, state, cursorBrush, 7)
                },
            )
        } else {
            Modifier
        }
    }

    @Composable
    private fun invokeAccountDetails() {
        // Nothing is composed while the details state is null.
        val value = (slot1 as MutableState<AccountDetailsState?>).value
        if (value != null) {
            // Style ordinal 2 selects the compact layout; every other style uses the standard
            // content. Both get the fragment's view model and locale helper.
            val style = (slot2 as ThemeStyle<*>).style
            val fragment = slot3 as ComposeAccountDetailsFragment
            val theme = slot4 as AccountDetailsTheme?
            when (style.ordinal) {
                2 -> CompactAccountDetails(fragment.viewModel, fragment.localeUtil, value, theme)
                else -> AccountDetailsContent(fragment.viewModel, fragment.localeUtil, value, theme)
            }
        }
    }

    // Fades and scales one snackbar in or out depending on whether it is the current one.
    @Composable
    private fun invokeSnackbarItem(arg: Any?) {
        // arg is the snackbar's content. slot1 is this item's key, slot2 the current key, slot3
        // the list of keys on screen and slot4 goes to the finish callback.
        val children = arg as @Composable () -> Unit
        val current = slot2
        val key = slot1
        val isVisible = key == current
        // An appearing item animates for 150ms and a leaving item for 75ms. An appearing item
        // waits 75ms when the key list does not hold exactly one non-null entry: with [old, new]
        // the count is 2, so the new item starts just as the old item's 75ms fade ends. A lone
        // item starts at once.
        val duration = if (isVisible) 150 else 75
        val delay = if (isVisible) {
            if ((slot3 as ArrayList<Any?>).fastFilterNotNull().size != 1) 75 else 0
        } else {
            0
        }
        val opacitySpec = TweenSpec<Float>(duration, delay, LinearEasing)
        val onAnimationFinish = remember(key, slot4) { ActionLambda(10, key, slot4) }
        // A visible item starts fully transparent and fades to 1, and a hidden one starts opaque
        // and fades to 0. Scale goes from 0.8 to 1 on entry and from 1 to 0.8 on exit.
        val opacity = remember { Animatable(if (!isVisible) 1f else 0f) }
        // Both effects restart when isVisible flips. onAnimationFinish runs only after the opacity
        // animation completes; if the effect is cancelled first, animateTo throws
        // CancellationException and the callback is skipped.
        LaunchedEffect(isVisible) {
            opacity.animateTo(if (isVisible) 1f else 0f, opacitySpec)
            onAnimationFinish()
        }
        val scaleSpec = TweenSpec<Float>(duration, delay, FastOutSlowInEasing)
        val scale = remember { Animatable(if (isVisible) 0.8f else 1f) }
        LaunchedEffect(isVisible) {
            scale.animateTo(if (isVisible) 1f else 0.8f, scaleSpec)
        }
        // Scale and alpha are applied in the graphics layer, so the animation changes neither
        // layout size nor position. The semantics block is remembered per key.
        Box(
            modifier = Modifier
                .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = opacity.value)
                .semantics(properties = remember(key) { SnackbarSemantics(key, 0) }),
        ) {
            children()
        }
    }

    @Composable
    private fun invokeAddresses(arg: Any?) {
        // arg is the scaffold padding, applied inside the card's margins. The card body comes from
        // CardContent kind 2 with the theme, view model, form state and fragment.
        val paddingValues = arg as PaddingValues
        Column(modifier = Modifier.background(Color(colorFromHex(-16777216, "#F2F2F7")), RectangleShape)) {
            Card(
                modifier = Modifier.fillMaxWidth()
                    .j(16.dp)
                    .padding(paddingValues)
                    .coloredShadow(12, Color.LightGray, RoundedCornerShape(16.dp)),
                content = CardContent(
                    slot1 as AddressesTheme?,
                    slot2 as AddOrEditAddressViewModel,
                    slot3 as MutableState<*>,
                    slot4 as AddOrEditAddressFragment,
                    2,
                ) as @Composable () -> Unit,
            )
        }
    }

    @Composable
    private fun invokeTopBarActions() {
        // slot1 supplies the row modifier and slot4 the linker for every button. A null item list
        // skips the buttons, and the actions lambda from slot3 is still composed after them.
        Row(
            modifier = slot1 as Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (slot2 as List<NavigationBarOptionsItem>?)?.map { item ->
                NavigationBarOptionButton(item, buttonLinker = slot4 as ButtonLinker)
            }
            val actions = slot3 as @Composable RowScope.() -> Unit
            actions()
        }
    }

    // Orders screen: empty state, loading indicator and the orders list for the current style.
    @Composable
    private fun invokeOrders() {
        Box(modifier = Modifier.fillMaxSize()) {
            // A null orders flow leaves orders null. That skips the empty and loading views, and
            // the list branch still runs with null items.
            val ordersState = slot1 as State<OrdersUiState>
            val ordersFlow = ordersState.value.orders
            val orders = if (ordersFlow == null) null else ordersFlow.collectAsLazyPagingItems()
            val theme = slot3 as OrdersTheme
            val fragment = slot4 as OrdersFragment
            if (orders != null) {
                // The empty state needs all four conditions: append idle, end of pagination
                // reached, zero items and no loading in the UI state. When the theme has no
                // message, a string resource is used instead.
                if (orders.loadState.append is LoadState.NotLoading &&
                    orders.loadState.append.endOfPaginationReached &&
                    orders.itemCount == 0 &&
                    !ordersState.value.isLoading
                ) {
                    val modifier = Modifier.align(Alignment.Center).fillMaxSize()
                    val buttonLinker = fragment.buttonLinker
                    val emptyStateTheme = theme.emptyStateTheme
                    val message = theme.emptyStateTheme?.message?.text
                    EmptyStateView(modifier, emptyStateTheme, message ?: stringResource(2131953210), buttonLinker)
                }
                // The refresh indicator is centred in the same Box, so it can draw over the list.
                // Its colour comes from the theme config's loading indicator colour.
                if (orders.loadState.refresh is LoadState.Loading) {
                    LoadingIndicator(
                        Modifier.align(Alignment.Center),
                        (fragment.config as ConfigProvider).themeConfig().loadingIndicatorColor.color,
                    )
                }
            }
            // The list is composed when orders are null or non-empty. Styles other than Hypatia
            // and Einstein draw no list, and each style gets its own OrderAction kind.
            if (orders == null || orders.itemCount != 0) {
                when (slot2 as VennStyles) {
                    VennStyles.Hypatia -> HypatiaOrdersList(orders, theme, OrderAction(fragment, 0))
                    VennStyles.Einstein -> EinsteinOrdersList(orders, theme, OrderAction(fragment, 1))
                    else -> Unit
                }
            }
        }
    }

    @Composable
    private fun invokeMarketsSelector() {
        val modifier = Modifier.fillMaxWidth()
        val setting = slot1 as SettingsThemeItem
        val label = setting.label.text ?: ""
        // first() takes the first option of the selection as the market passed to the picker; an
        // empty options list throws NoSuchElementException.
        val market = (slot3 as MarketsConfigState).selection.options.first()
        val viewModel = slot4 as MarketsConfigViewModel
        // slot2 is the list of choices. MarketAction kinds 0 and 1 give the picker two separate
        // view model callbacks.
        MarketPicker(
            modifier,
            setting,
            label,
            slot2 as ArrayList<*>,
            market,
            MarketAction(viewModel, 0),
            MarketAction(viewModel, 1),
        )
    }

    @Composable
    private fun invokeStoreDetails() {
        // Nothing is composed until a store is selected. The store, camera state and view model
        // come from the slots, and the whole success state is passed along too.
        val state = slot1 as StoreLocationSuccess
        val store = state.selectedStore
        if (store != null) {
            StoreDetails(
                theme = slot2 as StoreLocationsTheme,
                store = store,
                mapState = slot3 as CameraPositionState,
                viewModel = slot4 as StoreLocatorViewModel,
                state = state,
            )
        }
    }

    @Composable
    private fun invokeBookingSheet() {
        // The calendar is always shown and reports through BookingAction kind 0 on the controller
        // in slot2. The button appears only when the theme defines bookButton.
        Column(
            modifier = Modifier.background(Color.White, RectangleShape)
                .padding(8.dp, 24.dp, 8.dp, 24.dp)
                .t(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            BookingCalendar(Modifier.fillMaxWidth(), true, BookingAction(slot2 as BookingController, 0))
            val theme = slot1 as BookingTheme?
            val bookButton = theme?.bookButton
            if (bookButton != null) {
                // The button text is fixed as "DONE" whatever the theme holds; only the styling
                // comes from bookButton. SheetAction kind 4 gets the coroutine scope and the sheet
                // state.
                VennLabel(
                    modifier = Modifier.M(SheetAction(slot3 as CoroutineScope, slot4 as ModalBottomSheetState, 4)),
                    text = "DONE",
                    labelTheme = bookButton,
                )
            }
        }
    }

    // Recommended product; flagged as hidden when it is already in the basket and the theme asks for that.
    @Composable
    private fun invokeRecommended() {
        // The product state is found by matching productId. A null list or no match passes null,
        // which leaves the item to render without full product data.
        val product = slot1 as BasketRecommendedProduct
        val products = slot2 as List<ProductState>?
        var state: ProductState? = null
        if (products != null) {
            state = products.firstOrNull { it.id == product.productId }
        }
        // Both tests must pass: the basket in slot4 holds an item with the same id, and
        // hideOnProductInBasket is exactly true. A null flag counts as false, so the product stays
        // visible.
        val hideProduct = (slot4 as ViewState).items.any { it.id == product.productId } &&
            product.hideOnProductInBasket == true
        RecommendedProductItem(product, state, slot3 as BasketViewModel, hideProduct)
    }
}
