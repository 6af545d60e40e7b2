package app.productdetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow
import pricing.VennConfig
import productcell.style.ResourceProvider

/** The product details screen, as its lowered content (ScreenLambda2 kind 26) reads it. */
interface ProductDetailsFragment {
    val vennConfig: VennConfig
    val resourceProvider: ResourceProvider
    fun viewModel(): ProductDetailsViewModel

    /** The screen's body for the collected [state], inside the store's theme. */
    fun content(state: State<Any?>, composer: Composer)
}

/** The details view model: its screen state, and the variation the screen shows. */
interface ProductDetailsViewModel {
    val uiState: StateFlow<ProductDetailsState>
    fun onVariationShown(variation: Any?)
}

/** The details screen state: [variation] the selected variation. */
class ProductDetailsState(val variation: Any?)

/** The effect keyed on the selected variation: tells the view model the variation the screen now shows. */
class ProductDetailsEffect(private val state: State<Any?>, private val fragment: ProductDetailsFragment, private val completion: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        fragment.viewModel().onVariationShown((state.value as ProductDetailsState).variation)
        return Unit
    }
}
