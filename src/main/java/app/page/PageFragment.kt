/*
 * Shows one page as a fragment whose UI is drawn entirely by Compose. inject fills in the
 * dependencies before any view exists. onCreateView then starts the page load in the view model's
 * scope and renders whatever pageContentState holds, redrawing on each new value. User actions
 * come back as view-model events, which onViewCreated turns into the basket view or the GalveNor
 * screen.
 */
package app.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.booking.FontProvider
import app.basketview.BasketViewService
import app.core2.AppComponent
import app.core2.ApplicationComponentImpl
import app.core2.StoreLocationManager
import app.core2.ViewModelComponent
import app.ui.fragments.AddToBasketViewUtil
import app.ui.fragments.Router
import androidx.media3.datasource.cache.CacheDataSource
import app.ui.util2.VennThemeProvider
import productcell.style.ResourceProvider
import app.ui.action.AddToBasketAction
import app.ui.action.OpenGalveNor
import com.dorravex.android.ui.page.PageViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pricing.ButtonLinker
import pricing.LocaleSharedPreferences
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences
import currency.CurrencyHandler
import app.ui.fragments.BaseFragment
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState

class PageFragment : BaseFragment() {
    @Inject
    lateinit var priceFormatter: PriceFormatter

    @Inject
    lateinit var addToBasketViewUtil: AddToBasketViewUtil

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var fontProvider: FontProvider

    @Inject
    lateinit var imageLoader: CacheDataSource.Factory

    @Inject
    lateinit var analyticsTracker: StoreLocationManager

    @Inject
    lateinit var themeProvider: LocaleSharedPreferences

    @Inject
    lateinit var bundleLinker: CurrencyHandler

    @Inject
    lateinit var contentProvider: VennSharedPreferences

    override fun getScreenName(): String = "Page"

    override fun shouldShowBottomNav(): Boolean = true

    /**
     * Each value is computed by PageArgLambda on first access and cached. Because of erasure, a
     * mismatched type throws ClassCastException where the value is read, not at this cast.
     */
    private val pageIdLazy: Lazy<String> = lazy(PageArgLambda(this, 6)) as Lazy<String>
    private val columnCountLazy: Lazy<Int?> =
        lazy(PageArgLambda(this, 5)) as Lazy<Int?>

    val viewModel: PageViewModel by viewModels()

    /** Hilt's inline member injection (as home's HiltFragmentBase): BaseFragment.onAttach runs it before onCreate. */
    override fun inject() {
        super.inject()
        // A set vennConfig marks an injection that has already finished, so a repeat call keeps
        // the existing instances and resolves nothing new.
        if (::vennConfig.isInitialized) return
        // This cast assumes the generated component is ApplicationComponentImpl; any other type
        // throws ClassCastException.
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        val activity = component.viewModelComponent
        priceFormatter = AppComponent.createCatalogRepository(app)
        addToBasketViewUtil = AddToBasketViewUtil(activity.navigatorProvider.get() as BasketViewService)
        vennConfig = app.vennConfigProvider.get()
        buttonLinker = activity.buttonLinkerProvider.get() as ButtonLinker
        resourceProvider = app.resourceProviderProvider.get() as ResourceProvider
        fontProvider = ViewModelComponent.loadTypefaces(activity)
        imageLoader = app.media3CacheProvider.get() as CacheDataSource.Factory
        analyticsTracker = app.localeProviderProvider.get() as StoreLocationManager
        themeProvider = app.localeSharedPreferencesProvider.get() as LocaleSharedPreferences
        bundleLinker = app.currencyHandlerProvider.get() as CurrencyHandler
        contentProvider = app.vennSharedPreferencesProvider.get() as VennSharedPreferences
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lazy argument is read here, so the arguments must already be set when the fragment
        // attaches. A null value is passed through unchanged.
        navigationItemId = columnCountLazy.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val viewModel = viewModel
        val pageId = pageIdLazy.value
        // The load runs in viewModelScope, so it survives view recreation and is cancelled when
        // the view model is cleared. Each onCreateView call starts another load.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.pageLoader(pageId, pageId, "")
        }

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // collectAsState subscribes for as long as this composition lives, so each write to
            // pageContentState, including BundleUpdater's compareAndSet, recomposes with the new
            // content.
            val pageContent by viewModel.pageContentState.collectAsState()
            VennThemeProvider(vennConfig, resourceProvider) {
                ContentView(this, pageContent)
            }
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector lives as long as the fragment's view; each new view launches its own
        // collector.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling that is still running for an earlier event when a
            // newer event arrives. Event types other than the two below are ignored.
            viewModel.events.collectLatest { action ->
                when (action) {
                    is AddToBasketAction -> {
                        addToBasketViewUtil.show(action.value)
                    }

                    is OpenGalveNor -> {
                        router.showGalveNor(action.id)
                    }
                }
            }
        }
    }
}
