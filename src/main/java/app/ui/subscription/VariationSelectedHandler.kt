/*
 * Handles a chosen product variation in the quick-add sheet. Every call first passes the choice to
 * the view model's selectVariation. When no label theme is set and a variation is selected, it
 * refreshes the view model with that variation's id, emits VariationChanged through
 * addToBasketViewUtil, and runs dismissAction.
 */
package app.ui.subscription

import app.ui.fragments.AddToBasketViewUtil
import app.events.VariationChanged
import app.pdp.jobs.PdpState
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme

// Kind 0 checks the view model's current state, any other kind the captured state.
internal class VariationSelectedHandler(
    private val viewModel: ModularProductViewModel,
    private val theme: LabelTheme?,
    private val viewState: PdpState,
    private val addToBasketViewUtil: AddToBasketViewUtil,
    private val dismissAction: SheetLambda,
    private val kind: Int
) : Function1<ProductVariationState, Unit> {
    override fun invoke(state: ProductVariationState) {
        when(kind) {
            0 -> {
                val productState: ProductVariationState = state
                viewModel.selectVariation(productState)
                // The state is read after selectVariation, so the just-made choice counts only if
                // that call has already updated viewModel.state. A non-null theme always stops the
                // handler here.
                if ((theme != null) || ((viewModel.state.value).userInputData.selectedVariation == null)) {
                    return
                }
                viewModel.refresh(
                    (viewModel.state.value).userInputData.selectedVariation?.id
                )
                addToBasketViewUtil.emit(VariationChanged)
                // This is reached only with a selected variation and no theme. What invoke does
                // depends on the SheetLambda's kind, and kind 0 dismisses the sheet.
                dismissAction.invoke()
            }
            else -> {
                val productState: ProductVariationState = state
                viewModel.selectVariation(productState)
                // viewState is the PdpState given at construction and is not re-read from the view
                // model, so both this check and the refreshed id come from that object.
                if ((theme != null) || (viewState.userInputData.selectedVariation == null)) {
                    return
                }
                viewModel.refresh(
                    viewState.userInputData.selectedVariation?.id
                )
                addToBasketViewUtil.emit(VariationChanged)
                dismissAction.invoke()
            }
        }
    }
}
