/*
 * Shows a product quick-add bottom sheet built from a fragment-scoped ModularProductViewModel.
 * inject resolves every dependency by hand from the application component before onCreate runs.
 * onCreate reads the PRODUCT_ID argument through SheetLambda and passes it to the view model's
 * selectOptions. onCreateView hosts ProductPageContent with kind 1, which wraps the theme and then
 * renders the sheet with kind 0.
 */
package app.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui.fragments.BottomSheetFragment
import app.basketview.BasketViewService
import app.core2.AppComponent
import app.core2.ApplicationComponentImpl
import app.ui.fragments.AddToBasketViewUtil
import pricing.PriceFormatter
import pricing.VennConfig
import pricing.VennSharedPreferences
import currency.CurrencyHandler
import productcell.style.ResourceProvider
import app.analytics.VennAnalyticsTracker
import com.dorravex.android.ui.pdp.ModularProductViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ModularProductFragment : BottomSheetFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var tracker: VennAnalyticsTracker

    @Inject
    lateinit var currencyHandler: CurrencyHandler

    @Inject
    lateinit var localFormat: PriceFormatter

    @Inject
    lateinit var addToBasketViewUtil: AddToBasketViewUtil

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    val hasBackNavigation: Boolean = true

    fun shouldShowBottomNav(): Boolean = false

    fun getScreenName(): String = "quick_add"

    /**
     * Scoping to this fragment means onCreate and the Compose content share the same view model
     * instance.
     */
    internal val viewModel by viewModels<ModularProductViewModel>(
        ownerProducer = { this }
    )

    /**
     * lazy takes SheetLambda as its initializer, so the value has type Any?. Kind 1 yields the
     * PRODUCT_ID argument, or null when it is missing or not a String, and it is computed once on
     * first read.
     */
    private val categoryId by lazy(SheetLambda(this, 1))

    /**
     * Kind 2 resolves the IS_PDP argument on first read.
     */
    private val isPDP by lazy(SheetLambda(this, 2))

    /** Hilt's inline member injection: BottomSheetFragment.onAttach runs it before onCreate. */
    override fun inject() {
        // The cast throws ClassCastException if the generated component has another type.
        val component = generatedComponent() as ApplicationComponentImpl
        val app = component.appComponent
        vennConfig = app.vennConfigProvider.get()
        tracker = app.analyticsTrackerProvider.get() as VennAnalyticsTracker
        currencyHandler = app.currencyHandlerProvider.get() as CurrencyHandler
        localFormat = AppComponent.createCatalogRepository(app)
        // A new AddToBasketViewUtil is built on each inject, wrapping the BasketViewService from
        // the view-model component's navigator provider.
        addToBasketViewUtil = AddToBasketViewUtil(component.viewModelComponent.navigatorProvider.get() as BasketViewService)
        resourceProvider = app.resourceProviderProvider.get() as ResourceProvider
        vennSharedPreferences = app.vennSharedPreferencesProvider.get() as VennSharedPreferences
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (categoryId as String?)?.also {
            // The second selectOptions argument is always null here. When the id is absent, only
            // an error is logged and the view model receives nothing.
            viewModel.selectOptions(it, null)
        } ?: Timber.tag(ModularProductFragment::class.java.simpleName)
            .e("Expected categoryId by received null")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Kind 1 takes the else branch of ProductPageContent, so the theme provider wraps the
            // kind 0 content.
            setContent { ProductPageContent(this@ModularProductFragment, 1) }
        }
    }
}
