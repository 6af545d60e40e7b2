/*
 * Shows the home screen as Compose content inside a fragment. onCreate starts loading the homepage
 * in the view model's scope, passing the secondary-homepage flag from the arguments. onCreateView
 * collects the view model's UI state and hands it to HomeScreenContent, along with three
 * remembered states for the top bar. renderHomeScreen draws the background image and then,
 * depending on the state, a loading indicator, one scrolling column of modules
 * (renderSingleContent) or a pager of sections (renderMultiContent). The logo, the switcher and
 * the nav bar's hidden flag pass back up through callbacks. The lateinit dependencies must be
 * assigned before the view is created, because the composition and onViewCreated read them.
 */
package home

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.optionalBackground
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.blog.bottomsheet.ComposeItemLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.core2.StoreLocationManager
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import currency.CurrencyHandler
import fonts.Typefaces
import images.RemoteImage
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingIndicator
import androidx.media3.datasource.cache.Cache
import modifiers.thenIf
import modules.HomeModule
import app.ui.fragments.Router
import app.ui.util2.VennThemeProvider
import pricing.ButtonLinker
import pricing.LocaleSharedPreferences
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences
import theme.LocalThemeConfig
import androidx.media3.datasource.cache.CacheDataSource

class HomeFragment : HiltFragmentBase() {
    lateinit var buttonLinker: ButtonLinker
    /**
     * Kept as a string and parsed when the pager is created; a non-numeric value falls back to
     * the first page.
     */
    private val initialTabIndex: String? by lazy { arguments?.getString("BUNDLE_HOMEPAGE_PAYLOAD") }
    /**
     * getBoolean returns false when the key is missing, and the elvis also gives false when there
     * are no arguments; onCreate passes this value to loadHomepage.
     */
    private val initialFlag: Boolean by lazy { arguments?.getBoolean("BUNDLE_IS_SECONDARY_HOMEPAGE") ?: false }
    lateinit var localeSharedPreferences: LocaleSharedPreferences
    /**
     * The safe cast gives null when the argument is absent or stored as some type other than Int.
     */
    private val payloadIndex: Int? by lazy { arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int }
    lateinit var currencyHandler: CurrencyHandler
    lateinit var localeProvider: StoreLocationManager
    lateinit var localFormat: PriceFormatter
    /**
     * Handed unchanged to every HomeModule in renderSingleContent.
     */
    lateinit var media3Cache: CacheDataSource.Factory
    lateinit var typefaces: Typefaces
    /**
     * Scoped to this fragment and created on first access, which happens in onCreate.
     */
    val homeViewModel: HomeViewModel by viewModels()
    /** The router, link handler and view model under the names home's actions (HomepageActionHandler) read. */
    val navigator: Router get() = router
    val linkHandler: ButtonLinker get() = buttonLinker
    val viewModel: HomeViewModel get() = homeViewModel
    lateinit var vennConfig: VennConfig
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var mediaCache: Cache

    override fun getScreenName(): String { return "home" }

    override fun shouldShowBottomNav(): Boolean { return true }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Copies the tab bar item id into the base class's navigationItemId; it stays null when
        // payloadIndex is null.
        navigationItemId = payloadIndex
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = homeViewModel
        val flag = initialFlag
        // The load runs in the view model's scope, so destroying this fragment's view does not
        // cancel it. Each onCreate, including one after the fragment is recreated, launches
        // another load on the retained view model.
        viewModel.viewModelScope.launch { viewModel.loadHomepage(flag) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // These three states live only as long as this composition. The body's callbacks write
            // them and HomeTopBar reads them, and they reset to their defaults when the view is
            // recreated.
            val hideTopBar = remember { mutableStateOf(false) }
            val logoState = remember { mutableStateOf<HomepageThemeNavLogo?>(null) }
            val switcherState = remember { mutableStateOf<HomepageSwitcherTheme?>(null) }
            // Under the app's theme: the lowered module composables (the delivery date module) read the app config from
            // LocalVennConfig, the chat button and the loading indicator the theme from LocalThemeConfig.
            VennThemeProvider(vennConfig) { HomeScreenContent(homeViewModel.uiState.collectAsState(), hideTopBar, logoState, switcherState, this) }
        }
        // The ComposeView is the fragment's whole view hierarchy; nothing is inflated.
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val homepageTheme = vennConfig.themeConfig.homepageTheme
        // fullBleedDisplay is null when the theme has no homepage theme.
        val fullBleedDisplay = homepageTheme?.fullBleed
        vennConfig.appConfig.alwaysShowStatusBar
        setStatusBarAppearance(fullBleedDisplay)
        // Consumes a one-shot flag: when it is true it is written back as false with apply(),
        // which saves asynchronously, so a later read finds false.
        if (vennSharedPreferences.preferences.getBoolean("isEarlyAccessSuccess", false)) {
            vennSharedPreferences.preferences.edit().putBoolean("isEarlyAccessSuccess", false).apply()
        }
    }

    @Composable
    fun renderHomeScreen(
        modifier: Modifier,
        state: State<HomeFragmentState>,
        homePageLogo: (HomepageThemeNavLogo?) -> Unit,
        homePageSwitcher: (HomepageSwitcherTheme?) -> Unit,
        hideTopBar: (Boolean) -> Unit
    ) {
        // Both are remembered, so the same offset and connection survive recomposition; the
        // connection receives the offset state and this fragment.
        val scrollOffset = remember { mutableFloatStateOf(0f) }
        val nestedScrollConnection = remember { HomeNestedScrollConnection(scrollOffset, this) }
        val homepageTheme = vennConfig.themeConfig.homepageTheme
        // The status bar padding block goes to thenIf under the condition that the homepage theme
        // has no background image.
        Box(
            modifier = modifier
                .thenIf(homepageTheme?.backgroundImage == null, null) { statusBarsPadding() }
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
        ) {
            val url = vennConfig.themeConfig.homepageTheme?.backgroundImage?.url
            // Drawn first inside the Box, so whatever the when branch draws paints over it; url is
            // null when there is no homepage theme or background image.
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                url = url,
                imageTheme = vennConfig.themeConfig.homepageTheme?.backgroundImage,
                contentScale = ContentScale.Crop
            )
            // Any state other than the three listed draws nothing over the background.
            when (state.value) {
                is HomeFragmentState.Loading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        LoadingIndicator(color = LocalThemeConfig.current.loadingIndicatorColor.color)
                    }
                }
                is SingleSection -> {
                    // An explicit cast is needed because State.value is an interface property, so
                    // the is check cannot smart-cast it.
                    val single = state.value as SingleSection
                    // Writing the same value again into a mutableStateOf does not invalidate
                    // readers, so repeating these calls on every recomposition does not make the
                    // top bar recompose.
                    homePageLogo(single.logo)
                    homePageSwitcher(single.switcher)
                    renderSingleContent(single, single.topBarTheme, hideTopBar)
                }
                is MultiSection -> {
                    val multi = state.value as MultiSection
                    homePageLogo(multi.logo)
                    homePageSwitcher(multi.switcher)
                    renderMultiContent(multi, hideTopBar)
                }
                else -> {}
            }
        }
    }

    @Composable
    fun renderMultiContent(multiSectionState: MultiSection, setNavBarHidden: (Boolean) -> Unit) {
        // The initial page comes from the string argument: "2" opens page 2, while null or "abc"
        // falls back to 0. The page count is read from items.size through the lambda.
        val pagerState = rememberPagerState(initialPage = initialTabIndex?.toIntOrNull() ?: 0) {
            multiSectionState.items.size
        }
        val homeVM = homeViewModel
        val currentPage = pagerState.currentPage
        val config = homeVM.vennConfig
        // Runs during composition and reads currentPage, so it runs again on every page change.
        // For example, on page 1 with preferences at indexes 0 and 1, index 1's altText is stored;
        // with no match, null is stored.
        if (!config.appConfig.homepageImagePreferences.isNullOrEmpty()) {
            val altText = config.appConfig.homepageImagePreferences
                ?.firstOrNull { it.index == currentPage }
                ?.altText
            val imagePreferenceContext = homeVM.imagePreferenceContext
            imagePreferenceContext.altTextOfPreferredImages = altText
            homeVM.preferredImageAltText.update { imagePreferenceContext.altTextOfPreferredImages }
        }
        // Only a theme that defines hidden for this page changes the bar; otherwise the last value
        // stays.
        vennConfig.themeConfig.homepageTheme?.getNavBarTheme(pagerState.currentPage)?.hidden?.let {
            setNavBarHidden(it)
        }
        // A scope tied to this composition, given to each page's content together with the pager
        // state.
        val scope = rememberCoroutineScope()
        // Swiping is disabled; pages change through links only.
        HorizontalPager(state = pagerState, userScrollEnabled = false) { page ->
            ComposeItemLambda(multiSectionState, pagerState, this@HomeFragment, scope, 3)(this, page, currentComposer, 0)
        }
    }

    @Composable
    fun renderSingleContent(
        singleSectionState: SingleSection,
        navBarTheme: HomepageNavBarTheme?,
        setNavBarHidden: (Boolean) -> Unit
    ) {
        // As in renderMultiContent, a null theme or null hidden leaves the bar's current
        // visibility alone.
        navBarTheme?.hidden?.let { setNavBarHidden(it) }
        // The whole module list scrolls as one column; the background is passed as a nullable
        // color.
        Column(
            modifier = Modifier.fillMaxSize()
                .optionalBackground(vennConfig.themeConfig.backgroundColor?.color, RectangleShape)
                .verticalScroll(rememberScrollState())
        ) {
            // Each item is cast to ModuleConfig, so an item of any other type throws
            // ClassCastException here.
            for (config in singleSectionState.items) {
                // Product and variant clicks both open the product detail, and the variant
                // argument is ignored. The wishlist toggle is called only when the requested state
                // differs from product.isInWishlist, so a repeated event cannot flip it back.
                HomeModule(
                    moduleConfig = config as ModuleConfig,
                    moduleData = singleSectionState.data,
                    moduleSettings = singleSectionState.userInputData,
                    typefaces = typefaces,
                    analytics = analyticsRepository,
                    media3Cache = media3Cache,
                    localeProvider = localeProvider,
                    localeSharedPreferences = localeSharedPreferences,
                    currencyHandler = currencyHandler,
                    localFormat = localFormat,
                    customer = vennSharedPreferences.customer,
                    onProductClick = { router.showProductDetail(it) },
                    onLinkClick = { buttonLinker.open(it) },
                    onCollectionClick = { router.showCategoryFilters(it, null) },
                    onCategoryClick = { router.showCategoryFilters(it, null) },
                    onUrlClick = { router.showWebView(it, null) },
                    onVariantClick = { productId, _ -> router.showProductDetail(productId) },
                    onAddToBasket = { product, quantity -> homeViewModel.addToBasket(product, quantity) },
                    onSearchClick = { router.showSearchFilters(it, true) },
                    onWishlistToggle = { product, selected -> if (selected != product.isInWishlist) homeViewModel.toggleWishlist(product) },
                    onImpression = {},
                    onBasketClick = { buttonLinker.open(LinkConfig(LinkConfigType.Bookmarks)) },
                    onScroll = {},
                    onAccountClick = { buttonLinker.open(LinkConfig(LinkConfigType.CustomerDetails)) },
                    onBrandClick = { buttonLinker.open(LinkConfig(LinkConfigType.BrandsPage, it)) },
                    onStoreClick = { router.showWebView(it, null) },
                    onVideoClick = { router.openUrl(it) },
                    onArticleClick = { router.showBlogPost(it) },
                    onBlogClick = { router.showBlogPost(it) },
                    onPlay = {},
                    onPause = {},
                    onMute = {},
                    onExpand = {},
                    onCollapse = {},
                    onDismiss = {},
                    onShare = {}
                )
            }
        }
    }
}
