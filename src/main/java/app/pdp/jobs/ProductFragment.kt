package app.pdp.jobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.booking.FontProvider
import androidx.media3.datasource.cache.CacheDataSource
import app.ui.util2.VennThemeProvider
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.ImagePreferenceContext
import app.core2.StoreLocationManager
import dagger.hilt.android.AndroidEntryPoint
import app.ui.fragments.AddToBasketViewUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pricing.ButtonLinker
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences
import app.ui.fragments.Router
import productcell.style.ResourceProvider

/**
 * Product detail screen hosted in a [ComposeView].
 */
@AndroidEntryPoint
class ProductFragment : HiltInjectedFragment() {

    @Inject lateinit var vennConfig: VennConfig
    @Inject lateinit var buttonLinker: ButtonLinker
    @Inject lateinit var addToBasketViewUtil: AddToBasketViewUtil
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var fontProvider: FontProvider

    @Inject lateinit var bundleProvider: CacheDataSource.Factory

    @Inject lateinit var storeLocationManager: StoreLocationManager
    @Inject lateinit var localeSharedPreferences: LocaleSharedPreferences
    @Inject lateinit var vennSharedPreferences: VennSharedPreferences
    @Inject lateinit var imagePreferenceContext: ImagePreferenceContext

    override fun shouldShowBottomNav(): Boolean = false

    override fun getScreenName(): String = "product"

    // Read lazily so the arguments are available once the fragment is attached.
    private val productId: String by lazy {
        arguments?.getString("productId") ?: arguments?.getString("productHandle").orEmpty()
    }
    private val variantId: String? by lazy { arguments?.getString("variantId") }

    /**
     * Scoped to the parent fragment when nested, so the parent and its other children share this
     * state; the router shows it on its own, and then it is scoped to itself.
     */
    val viewModel: ModularProductViewModel by viewModels(
        ownerProducer = {
            parentFragment ?: this
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation. This is the first read of the lazy ids, so
        // the arguments must be set by now.
        viewModel.selectOptions(productId, variantId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                VennThemeProvider(vennConfig, resourceProvider) {
                    ProductScreen(
                        backgroundTheme = null,
                        content = { ProductComposableLambdas.topBarContent(this, currentComposer, 0) },
                        topBar = { ProductComposableLambdas.iconContent(currentComposer, 0) },
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<HiltInjectedFragment>.onViewCreated(view, savedInstanceState)
        // The collector runs in the view's lifecycle scope, so it ends when this view is
        // destroyed. collectLatest cancels a handler still running when the next event
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collectLatest(PdpEventHandler(this@ProductFragment))
        }
    }

    fun navigator(): Router = router
}
