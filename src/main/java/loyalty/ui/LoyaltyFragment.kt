/*
 * Shows the loyalty screen in a ComposeView: inject fills the dependency fields from the app's
 * components, onCreate reads the tab bar item id and starts the summary load, and onCreateView
 * builds the composition. Inside the store theme, the collected summary chooses which of the
 * config's loyalty pages to show, and that page's modules are drawn top to bottom in a scrolling
 * column. Next-tier requirement modules go to LoyaltySection once the summary has requirements;
 * every other module goes to HomeModule with empty page data.
 */
package loyalty.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.booking.FontProvider
import app.core2.AppComponent
import app.core2.ApplicationComponentImpl
import app.core2.StoreLocationManager
import app.core2.ViewModelComponent
import app.ui.fragments.BaseFragment
import app.ui.util2.VennThemeProvider
import androidx.media3.datasource.cache.CacheDataSource
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.PageData
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import currency.CurrencyHandler
import loyalty.ObservableAdapterKt
import modules.HomeModule
import pricing.ButtonLinker
import pricing.LocaleSharedPreferences
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences

/**
 * The loyalty screen (Router.showLoyalty; args should_hide_back_button, BUNDLE_TAB_BAR_ITEM_ID): the
 * config's loyalty page modules (InfoConfig.loyaltyPages, the page of the customer's tier), drawn as
 * the home screen draws modules, with the customer's loyalty summary (the card, tier title) and the
 * same dependencies the lowered loyalty content reads (typeFace, localeProvider, media3Cache,
 * localeSharedPreferences, currencyHandler, localFormat, vennSharedPreferences). No page data is
 * loaded for them here: modules that show fetched products stay empty.
 */
class LoyaltyFragment : BaseFragment() {

    /**
     * Each lateinit field is assigned only in inject; reading one earlier throws
     * UninitializedPropertyAccessException, and the composition reads vennConfig, buttonLinker,
     * typeFace, localeProvider and vennSharedPreferences.
     */
    lateinit var vennConfig: VennConfig

    lateinit var buttonLinker: ButtonLinker

    lateinit var typeFace: FontProvider

    lateinit var media3Cache: CacheDataSource.Factory

    lateinit var localeProvider: StoreLocationManager

    lateinit var localeSharedPreferences: LocaleSharedPreferences

    lateinit var currencyHandler: CurrencyHandler

    lateinit var localFormat: PriceFormatter

    lateinit var vennSharedPreferences: VennSharedPreferences

    /**
     * Scoped to this fragment and created on first access, so the loaded summary outlives each
     * ComposeView that onCreateView builds.
     */
    val viewModel: LoyaltyViewModel by viewModels()

    override fun getScreenName(): String = "loyalty"

    override fun shouldShowBottomNav(): Boolean = true

    override fun inject() {
        // A second call returns here and keeps the fields already set.
        if (injected) return
        super.inject()
        // Most dependencies come from the singleton component, buttonLinker and typefaces from the
        // activity component; each as cast throws ClassCastException if a provider yields another
        // type.
        val component = generatedComponent() as ApplicationComponentImpl
        val appComponent = component.singletonComponent
        vennConfig = appComponent.vennConfigProvider.get()
        buttonLinker = component.activityComponent.buttonLinkerProvider.get() as ButtonLinker
        typeFace = ViewModelComponent.loadTypefaces(component.activityComponent)
        media3Cache = appComponent.media3CacheProvider.get() as CacheDataSource.Factory
        localeProvider = appComponent.localeProviderProvider.get() as StoreLocationManager
        localeSharedPreferences = appComponent.localeSharedPreferencesProvider.get() as LocaleSharedPreferences
        currencyHandler = appComponent.currencyHandlerProvider.get() as CurrencyHandler
        localFormat = AppComponent.createCatalogRepository(appComponent)
        vennSharedPreferences = appComponent.vennSharedPreferencesProvider.get() as VennSharedPreferences
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing BUNDLE_TAB_BAR_ITEM_ID yields null and a non-Int value makes the cast throw;
        // starting the summary load here runs it once per fragment instance, not once per view.
        navigationItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
        viewModel.loadSummary()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig) { config ->
                    val loyaltyState by viewModel.loyaltyState.collectAsState()
                    // The page of the customer's tier: pages are indexed from the programme's starting
                    // tier (the first page until the summary has loaded).
                    val tierIndex = loyaltyState?.summary?.tierSummary?.tierIndex
                    val startIndex = config.infoConfig.loyaltyInfo?.startingTierIndex ?: 0
                    // The page index is tierIndex minus startIndex: with startingTierIndex 1 and
                    // tierIndex 3 the third page is shown; an index outside the list, or no
                    // loyaltyPages, gives an empty module list and a blank column.
                    val modules = config.infoConfig.loyaltyPages?.getOrNull(if (tierIndex != null) tierIndex - startIndex else 0).orEmpty()
                    // Built on every composition and handed to each HomeModule call.
                    val pageData = PageData(emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), null, null)
                    val customer = vennSharedPreferences.customer
                    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        // When the summary arrives, recomposition may swap this loop to another
                        // tier's page.
                        for (module in modules) {
                            // The next tier's requirements, once the summary has loaded (none in the top tier): a tap on
                            // the image opens the next tier's link.
                            val state = loyaltyState
                            val requirements = state?.summary?.tierPointsRequirements
                            if (module.moduleType == ModuleType.VLoyaltyNextTierRequirements) {
                                // Without a loaded state, or with null requirements, the module
                                // draws nothing.
                                if (state != null && requirements != null) {
                                    // The trailing lambda is the image click: a null link opens
                                    // nothing, and a value that is not a LinkConfig makes the cast
                                    // throw.
                                    ObservableAdapterKt.LoyaltySection(
                                        Modifier.fillMaxWidth(), module.newAttributes as VLoyaltyNextTierRequirements,
                                        state, requirements, typeFace, viewModel,
                                    ) { link -> (link as LinkConfig?)?.let { buttonLinker.open(it) } }
                                }
                                // Skips HomeModule for next-tier modules whether or not the
                                // section was drawn.
                                continue
                            }
                            // Product, link and URL clicks go to the router or buttonLinker;
                            // onAddToBasket opens the product's detail page by its id.
                            HomeModule(
                                moduleConfig = module,
                                moduleData = pageData,
                                typefaces = typeFace,
                                localeProvider = localeProvider,
                                onProductClick = { router.showProductDetail(it) },
                                onLinkClick = { buttonLinker.open(it) },
                                onUrlClick = { router.showWebView(it, null) },
                                onAddToBasket = { state, _ -> router.showProductDetail(state.id) },
                                onWishlistToggle = { _, _ -> },
                                loyaltyState = loyaltyState,
                            )
                        }
                    }
                }
            }
        }
}
