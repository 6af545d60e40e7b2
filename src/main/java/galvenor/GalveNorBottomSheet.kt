/*
 * A cancelable, non-full-screen bottom sheet fragment that shows one product's variation tray in
 * Compose. inject() fills the dependency fields, and after it onCreate loads the product named by
 * the PRODUCT_ID argument into the view model. onCreateView then hosts ContentLambda inside the
 * Venn theme. The callbacks there read viewModel, vennConfig, addToBasketViewUtil and router back
 * from this fragment.
 */
package galvenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.ui.fragments.AddToBasketViewUtil
import com.dorravex.android.feature.galveNor.GalveNorViewModel
import pricing.VennConfig
import app.ui.fragments.BottomSheetFragment
import app.core2.ApplicationComponentImpl
import app.basketview.BasketViewService
import app.ui.fragments.Router
import app.ui.util2.VennThemeProvider as VennTheme
import timber.log.Timber
import javax.inject.Inject

class GalveNorBottomSheet : BottomSheetFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var addToBasketViewUtil: AddToBasketViewUtil

    @Inject
    lateinit var router: Router

    override val cancelable: Boolean = true

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes
     * while the fragment lives.
     */
    val viewModel: GalveNorViewModel by viewModels()

    /**
     * Read on first access. It is null when there are no arguments or when PRODUCT_ID is missing
     * or not a String.
     */
    private val productIdLazy = lazy {
        arguments?.get("PRODUCT_ID") as? String
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    /** Hilt's inline member injection: BottomSheetFragment.onAttach runs it before onCreate. */
    override fun inject() {
        // All three lateinit fields must be set here, because reading one before it is assigned
        // throws. The cast fails if the generated component is another implementation.
        val component = generatedComponent() as ApplicationComponentImpl
        vennConfig = component.appComponent.vennConfigProvider.get()
        addToBasketViewUtil = AddToBasketViewUtil(component.viewModelComponent.navigatorProvider.get() as BasketViewService)
        router = component.viewModelComponent.getRouter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no product id, the view model is never asked to load anything, and only an error is
        // logged.
        productIdLazy.value?.run {
            viewModel.loadProduct(this)
        } ?: run {
            Timber.tag(GalveNorBottomSheet::class.java.simpleName)
            Timber.e("Expected categoryId by received null")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The view is built entirely in Compose, so recreating the view re-runs the whole content
        // against the same view model.
        return ComposeView(requireContext()).apply {
            setContent {
                VennTheme(vennConfig) {
                    ContentLambda(this@GalveNorBottomSheet)
                }
            }
        }
    }
}
