/*
 * Builds a two-tab Compose screen for a basket and a wishlist: an optional themed tab row sits
 * above a horizontal pager whose pages host the basket and wishlist content. DorsaTorScreen gets a
 * view model, collects its uiState, and scrolls a shared PagerState whenever state.selectedTab
 * changes. Tab taps go back to the model through selectTab, so selection always flows from model
 * to state to pager and never from the pager back. tabItem resolves each tab's label theme, title
 * and image from the theme config, trying several sources in turn. FragmentContainer hosts a
 * fragment in a view container and removes it on dispose. The config passed as VennConfig, or
 * provided through LocalVennConfig, is cast to ConfigProvider in several places.
 */
package app.dorsator.ui

import android.support.v4.media.session.b_2
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core2.ConfigProvider
import app.ui.fragments.AddToBasketViewUtil
import com.dorravex.android.ui.dorsator.DorsaTorViewModel
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.basket.BasketTheme
import com.dorravex.model.theme.basket.DorsaTorThemeConfig
import com.dorravex.model.theme.basket.TabAlignment
import com.dorravex.model.theme.basket.TabFill
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.wishlist.WishlistTheme
import pricing.ButtonLinker
import pricing.PriceFormatter
import pricing.VennConfig
import images.RemoteImage
import io.sentry.config.a_2
import java.util.Locale
import app.ui.support.LabelText
import locals.LocalVennConfig
import modifiers.conditional
import app.ui.fragments.Router
import modifiers.themePadding as padding
import app.booking.FontProvider

/**
 * Lays out the Scaffold body: the optional tab row, then the pager. contentPadding comes from the
 * Scaffold and is applied before anything else, so the column starts below the top bar. pagerState
 * is owned by DorsaTorScreen; here it is only read, for tab styling and by the pager.
 */
@Composable
fun DorsaTorContent(
        activity: FragmentActivity,
        addToBasketViewUtil: AddToBasketViewUtil,
        contentPadding: PaddingValues,
        pagerState: PagerState,
        state: DorsaTorState,
        fragmentManager: FragmentManager,
        router: Router,
        buttonLinker: ButtonLinker,
        localFormat: PriceFormatter,
        vennConfig: VennConfig,
        typefaces: FontProvider,
        showDefaultTabInHeader: Boolean,
        hasMultipleTabs: Boolean,
        onTabClicked: (DorsaTorTab) -> Unit,
        onDismissClicked: () -> Unit,
) {
        // This requires the provided config to be a ConfigProvider. Any other implementation
        // throws ClassCastException here.
        val dorsaTorTheme =
                (LocalVennConfig.current as ConfigProvider).theme.dorsaTorTheme

        // The background colour may be null when there is no dorsaTorTheme or no backgroundColor;
        // it is passed on as is, together with RectangleShape.
        Column(
                modifier =
                        b_2.o(
                                Modifier.fillMaxSize().padding(contentPadding),
                                dorsaTorTheme?.backgroundColor?.color,
                                RectangleShape,
                        ),
        ) {
                // With a single tab there is no tab row. The pager still shows whichever page
                // state.selectedTab names.
                if (hasMultipleTabs) {
                        // Maps the theme alignment to a row arrangement. A missing theme, a
                        // missing tabArrangement, or any TabAlignment value not listed here falls
                        // back to Center.
                        val selectedAlignment =
                                when (
                                        dorsaTorTheme?.tabArrangement
                                                ?.horizontalAlignment
                                ) {
                                        TabAlignment.Center -> Arrangement.Center
                                        TabAlignment.Space_Evenly ->
                                                Arrangement.SpaceEvenly
                                        TabAlignment.Left -> Arrangement.Start
                                        TabAlignment.Right -> Arrangement.End
                                        else -> Arrangement.Center
                                }

                        // padding here is the themePadding import under an alias, so a null header
                        // margin is handed to it directly rather than skipped.
                        Row(
                                modifier =
                                        Modifier.fillMaxWidth()
                                                .wrapContentHeight()
                                                .padding(dorsaTorTheme?.header?.margin),
                                horizontalArrangement = selectedAlignment,
                        ) {
                                // The list order is fixed, and each index must equal the pager
                                // page for that tab, because tabItem compares index with
                                // pagerState.currentPage. The pager maps a page through
                                // DorsaTorTab.values(), so Basket is index 0 and page 0 only while
                                // the enum declares Basket before Wishlist.
                                listOf(DorsaTorTab.Basket, DorsaTorTab.Wishlist)
                                        .forEachIndexed { index, tab ->
                                                // Tabs share the row width unless configured to wrap their content
                                                val tabModifier =
                                                        Modifier.conditional(
                                                                dorsaTorTheme?.tabArrangement
                                                                        ?.tabFill != TabFill.Wrap,
                                                                null,
                                                        ) {
                                                                // With two weighted tabs, each takes half the row
                                                                // width. The condition is also true when
                                                                // tabArrangement or tabFill is null, because null !=
                                                                // Wrap, so tabs share the width unless the theme
                                                                // says Wrap.
                                                                weight(1f)
                                                        }
                                                // Each lambda captures its own tab, so a tap reports
                                                // that tab's enum value; DorsaTorScreen turns it
                                                // into model.selectTab(ordinal).
                                                tabItem(
                                                        a_2.M(tabModifier) { onTabClicked(tab) },
                                                        dorsaTorTheme,
                                                        vennConfig,
                                                        state,
                                                        tab,
                                                        index,
                                                        pagerState,
                                                )
                                        }
                        }
                }

                // The pager is composed whether or not the tab row is shown. When there is no tab
                // row, only a change in selectedTab from the model can move it.
                DorsaTorPager(
                        router,
                        activity,
                        addToBasketViewUtil,
                        buttonLinker,
                        localFormat,
                        vennConfig,
                        typefaces,
                        fragmentManager,
                        showDefaultTabInHeader,
                        pagerState,
                        onDismissClicked,
                )
        }
}

/**
 * Entry point for the screen. It uses the given model, or a view model from the current owner when
 * none is passed. It starts the pager on initialTab and wires tab clicks and the top bar to the
 * same uiState.
 */
@Composable
fun DorsaTorScreen(
        model: DorsaTorViewModel?,
        activity: FragmentActivity,
        addToBasketViewUtil: AddToBasketViewUtil,
        initialTab: DorsaTorTab,
        router: Router,
        buttonLinker: ButtonLinker,
        localFormat: PriceFormatter,
        vennConfig: VennConfig,
        typefaces: FontProvider,
        fragmentManager: FragmentManager,
        showDefaultTabInHeader: Boolean,
        hasMultipleTabs: Boolean,
        onDismissClicked: () -> Unit
) {
        // When model is null, viewModel() returns the instance held by the nearest
        // ViewModelStoreOwner and creates it only on first use, so recompositions reuse one model.
        val model = model ?: viewModel<DorsaTorViewModel>()
        val state by model.uiState.collectAsState()
        // There is one page per tab. The page index is looked up as
        // DorsaTorTab.values()[page], so reordering the enum changes which content each page
        // shows.
        val pagerState = rememberPagerState(pageCount = { 2 })

        // Runs on first composition and again whenever the caller passes a different initialTab.
        // It only informs the model; the page change then comes through the selectedTab effect
        // below.
        LaunchedEffect(initialTab) { model.selectTab(initialTab.ordinal) }
        // The pager follows state.selectedTab, not the reverse. This effect is the only thing that
        // moves pages. CubicBezierEasing(0f, 0f, 0f, 0f) traces y = x, so the slide is linear:
        // halfway through the default 300 ms tween, the pager is halfway between pages.
        LaunchedEffect(state.selectedTab) {
                // A null selectedTab leaves the pager where it is, which is page 0 at first. A new
                // selectedTab restarts this effect, which cancels any slide still running and
                // starts one towards the new page.
                state.selectedTab?.let {
                        pagerState.animateScrollToPage(
                                it.ordinal,
                                animationSpec = tween(easing = CubicBezierEasing(0f, 0f, 0f, 0f)),
                        )
                }
        }

        // safeDrawingPadding keeps the whole Scaffold, top bar included, clear of system bars and
        // cutouts. The Scaffold then passes contentPadding, covering the top bar's height, to the
        // body.
        Scaffold(
                modifier = Modifier.safeDrawingPadding(),
                topBar = {
                        DorsaTorTopBar(
                                vennConfig,
                                buttonLinker,
                                showDefaultTabInHeader,
                                state,
                        )
                },
        ) { contentPadding ->
                DorsaTorContent(
                        activity = activity,
                        addToBasketViewUtil = addToBasketViewUtil,
                        contentPadding = contentPadding,
                        pagerState = pagerState,
                        state = state,
                        fragmentManager = fragmentManager,
                        router = router,
                        buttonLinker = buttonLinker,
                        localFormat = localFormat,
                        vennConfig = vennConfig,
                        typefaces = typefaces,
                        showDefaultTabInHeader = showDefaultTabInHeader,
                        hasMultipleTabs = hasMultipleTabs,
                        onTabClicked = { model.selectTab(it.ordinal) },
                        onDismissClicked = onDismissClicked,
                )
        }
}

/**
 * Shows one page per tab. userScrollEnabled = false ignores swipes, so pages change only through
 * animateScrollToPage in DorsaTorScreen. Both pages get the same router, fragment manager and
 * dismiss callback.
 */
@Composable
private fun DorsaTorPager(
        router: Router,
        activity: FragmentActivity,
        addToBasketViewUtil: AddToBasketViewUtil,
        buttonLinker: ButtonLinker,
        localFormat: PriceFormatter,
        vennConfig: VennConfig,
        typefaces: FontProvider,
        fragmentManager: FragmentManager,
        showDefaultTabInHeader: Boolean,
        pagerState: PagerState,
        onDismissClicked: () -> Unit,
) {
        HorizontalPager(
                state = pagerState,
                userScrollEnabled = false,
        ) { page ->
                when (DorsaTorTab.values()[page]) {
                        // Only the basket page receives showDefaultTabInHeader; the wishlist page
                        // is built without it.
                        DorsaTorTab.Basket -> {
                                RegularBasket(
                                        router = router,
                                        addToBasketViewUtil = addToBasketViewUtil,
                                        activity = activity,
                                        buttonLinker = buttonLinker,
                                        localFormat = localFormat,
                                        vennConfig = vennConfig,
                                        types = typefaces,
                                        fragmentManager = fragmentManager,
                                        showDefaultTabInHeader = showDefaultTabInHeader,
                                        dismissRequest = onDismissClicked,
                                )
                        }
                        DorsaTorTab.Wishlist -> {
                                RegularWishlist(
                                        router = router,
                                        addToBasketViewUtil = addToBasketViewUtil,
                                        activity = activity,
                                        buttonLinker = buttonLinker,
                                        localFormat = localFormat,
                                        vennConfig = vennConfig,
                                        types = typefaces,
                                        fragmentManager = fragmentManager,
                                        dismissRequest = onDismissClicked,
                                )
                        }
                }
        }
}

/**
 * Draws one tab: the label, optionally underlined, and then an optional image, all in a row. It
 * chooses the selected or unselected look by comparing index with the pager's current page. Every
 * config lookup tolerates a null config and falls back to defaults or string resources.
 */
@Composable
private fun tabItem(
        modifier: Modifier,
        config: DorsaTorThemeConfig?,
        vennConfig: VennConfig,
        uiState: DorsaTorState,
        position: DorsaTorTab,
        index: Int,
        pagerState: PagerState,
) {
        // Tab-specific button, then the shared button centred, then a theme built from the loose settings
        val selectedButton =
                (when (position) {
                        // A per-tab button wins outright and keeps its own textAlignment; only the
                        // shared selectedButton is forced to Center. In the last fallback,
                        // textColor may be null if selectedButtonTextColor is unset.
                        DorsaTorTab.Basket -> config?.basketTab?.selectedTab?.button
                        else -> config?.wishlistTab?.selectedTab?.button
                })
                        ?: config?.selectedButton?.copy(textAlignment = LabelAlignment.Center)
                        ?: LabelTheme(
                                textAlignment = LabelAlignment.Center,
                                textStyle =
                                        TextStyle(
                                                fontStyle =
                                                        config?.selectedButtonFontType ?: "bold",
                                                fontSize =
                                                        config?.selectedButtonFontSize?.toInt()
                                                                ?: 14,
                                                textColor = config?.selectedButtonTextColor?.color,
                                        ),
                        )

        // Follows the same three-step fallback as selectedButton. Its last default uses the
        // "regular" weight and the buttonFontType, buttonFontSize and buttonTextColor settings
        // instead of the selected ones.
        val unselectedButton =
                (when (position) {
                        DorsaTorTab.Basket -> config?.basketTab?.unselectedTab?.button
                        else -> config?.wishlistTab?.unselectedTab?.button
                })
                        ?: config?.unselectedButton?.copy(textAlignment = LabelAlignment.Center)
                        ?: LabelTheme(
                                textAlignment = LabelAlignment.Center,
                                textStyle =
                                        TextStyle(
                                                fontStyle = config?.buttonFontType ?: "regular",
                                                fontSize = config?.buttonFontSize?.toInt() ?: 14,
                                                textColor = config?.buttonTextColor?.color,
                                        ),
                        )

        // The basket label prefix is tried in this order: basketTab.title, basketTabTitle, the
        // basket screen's navigation-bar title, then appConfig.basketTitle with its first letter
        // capitalised. For example, "basket" becomes "Basket". Both titles are built for every
        // tab, though each tab shows only one.
        val titleTheme =
                config?.basketTab?.title
                        ?: config?.basketTabTitle
                        ?: getNavigationBarTheme(vennConfig, 0)?.title?.text
                        ?: (vennConfig as ConfigProvider).appConfig.basketTitle?.replaceFirstChar {
                                // Only a lowercase first character is title-cased, using the
                                // device's default locale; any other first character is kept
                                // unchanged.
                                if (it.isLowerCase()) {
                                        it.titlecase(Locale.getDefault())
                                } else {
                                        it.toString()
                                }
                        }

        // With a prefix, the label is the prefix, a space, then uiState.basketTitle; for example,
        // "Basket" and "3" give "Basket 3". Without one, the string resource is formatted with
        // basketTitle as its single argument.
        val basketTitle =
                titleTheme?.let { "$it ${uiState.basketTitle}" }
                        ?: stringResource(2131951707, uiState.basketTitle)

        // Unlike the basket prefix, this has no appConfig fallback. When all three theme sources
        // are null, the label comes straight from the string resource.
        val wishlistTitleTheme =
                config?.wishlistTab?.title
                        ?: config?.wishlistTabTitle
                        ?: getNavigationBarTheme(vennConfig, 1)?.title?.text

        val wishlistTitle =
                wishlistTitleTheme?.let { "$it ${uiState.wishlistTitle}" }
                        ?: stringResource(2131953531, uiState.wishlistTitle)

        // Images come only from the per-tab config, with no shared fallback, so a tab without its
        // own image theme shows no image.
        val selectedImageUrl =
                when (position) {
                        DorsaTorTab.Basket -> config?.basketTab?.selectedTab?.image
                        else -> config?.wishlistTab?.selectedTab?.image
                }

        val unselectedImageUrl =
                when (position) {
                        DorsaTorTab.Basket -> config?.basketTab?.unselectedTab?.image
                        else -> config?.wishlistTab?.unselectedTab?.image
                }

        // Selection styling follows the pager's currentPage, not uiState.selectedTab. The underline,
        // label theme and image switch during the scroll animation, not at the moment of the tap.
        val underlineColor =
                if (pagerState.currentPage == index) config?.selectedButtonUnderlineColor?.color
                else config?.buttonUnderlineColor?.color

        // Uses the alignment of whichever theme is active for the current page. Any value other
        // than Center or End, Start included, lays out from the start.
        val textAlign =
                when ((if (pagerState.currentPage == index) selectedButton else unselectedButton).textAlignment
                ) {
                        LabelAlignment.Center -> Arrangement.Center
                        LabelAlignment.End -> Arrangement.End
                        else -> Arrangement.Start
                }

        // modifier carries the weight (unless tabs wrap) and the click handling set up in
        // DorsaTorContent, so the whole row is the tap target.
        Row(
                horizontalArrangement = textAlign,
                verticalAlignment = Alignment.CenterVertically,
                modifier = modifier,
        ) {
                // An underline is drawn only when a colour is configured for the tab's current
                // state. android.graphics.Color.parseColor reads a string such as "#FF0000" or a
                // named colour, and rejects text it cannot parse with IllegalArgumentException.
                // maxLines = 2 lets a long title wrap once.
                LabelText(
                        modifier =
                                Modifier.padding(config?.tabArrangement?.tabPadding)
                                        .conditional(underlineColor != null, null) {
                                                // Because padding comes before drawBehind in the
                                                // chain, size is the area inside tabPadding. The 2
                                                // dp line therefore runs from x = 0 to the full
                                                // width at y = size.height, along the bottom of the
                                                // text area, and is drawn before the label's own
                                                // content.
                                                drawBehind {
                                                        drawLine(
                                                                color =
                                                                        Color(
                                                                                android.graphics.Color
                                                                                        .parseColor(
                                                                                                underlineColor,
                                                                                        ),
                                                                        ),
                                                                start = Offset(0f, size.height),
                                                                end = Offset(size.width, size.height),
                                                                strokeWidth = 2.dp.toPx(),
                                                        )
                                                }
                                        },
                        maxLines = 2,
                        text = if (position == DorsaTorTab.Basket) basketTitle else wishlistTitle,
                        theme =
                                if (pagerState.currentPage == index) selectedButton
                                else unselectedButton,
                )
                // The image follows the same currentPage test as the label theme. RemoteImage gets
                // the image theme's url and the whole theme, so size and styling come from the
                // same config entry.
                if (pagerState.currentPage == index) {
                        selectedImageUrl?.let {
                                RemoteImage(
                                        url = it.url,
                                        imageTheme = it,
                                )
                        }
                } else {
                        unselectedImageUrl?.let {
                                RemoteImage(
                                        url = it.url,
                                        imageTheme = it,
                                )
                        }
                }
        }
}

/** Hosts a fragment in an Android view container with the given id. */
@Composable
internal fun FragmentContainer(sections: Int, fragmentManager: FragmentManager, wishlists: Fragment) {
        // factory creates the container once and gives it the id sections. update replaces
        // whatever is in that container with the given fragment. commit() schedules the
        // transaction rather than running it at once, so the fragment is attached after the view
        // exists.
        AndroidView(
                factory = { context -> FragmentContainerView(context).apply { id = sections } },
                modifier = Modifier.fillMaxSize(),
                update = {
                        fragmentManager.beginTransaction().replace(sections, wishlists).commit()
                },
        )
        // Keyed on the lifecycle owner, so onDispose runs when this leaves composition or the
        // owner changes. Whatever fragment then sits in the container is removed.
        // commitAllowingStateLoss lets the removal go ahead after the host has saved its state,
        // where commit() would throw IllegalStateException.
        DisposableEffect(LocalLifecycleOwner.current) {
                onDispose {
                        fragmentManager.findFragmentById(sections)?.let {
                                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                        }
                }
        }
}

/**
 * Finds the navigation-bar theme of the basket or wishlist screen for tabItem's title fallbacks.
 * Any tabNumber other than 0 takes the wishlist branch. Each branch passes the screen's theme
 * config, the app config and the screen kind to VennStyles.getTheme, takes the theme from the
 * result, and returns its navigationBar, or null when that theme is null. It is called again on
 * every recomposition of tabItem.
 */
private fun getNavigationBarTheme(vennConfig: VennConfig, tabNumber: Int): NavigationBarTheme? {
        return when (tabNumber) {
                // 0 is basket, 1 is wishlist
                0 -> {
                        // The cast means vennConfig must be a ConfigProvider. appConfig is then
                        // read on the same object without another cast, because Kotlin smart-casts
                        // it after the first one.
                        val basketTheme =
                                VennStyles.getTheme(
                                                (vennConfig as ConfigProvider).theme.basketTheme,
                                                vennConfig.appConfig,
                                                ScreenConfigurations.Basket,
                                        )
                                        .let { it.theme }
                        basketTheme?.navigationBar
                }
                else -> {
                        // Mirrors the basket branch, with the wishlist theme config and
                        // ScreenConfigurations.Wishlist instead.
                        val wishlistTheme =
                                VennStyles.getTheme(
                                                (vennConfig as ConfigProvider).theme.wishlistTheme,
                                                vennConfig.appConfig,
                                                ScreenConfigurations.Wishlist,
                                        )
                                        .let { it.theme }
                        wishlistTheme?.navigationBar
                }
        }
}
