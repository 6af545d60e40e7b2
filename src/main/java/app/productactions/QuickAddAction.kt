package app.productactions

import androidx.compose.runtime.State
import app.basketevents.ItemAdded
import app.basketevents.SellingPlanMissing
import app.pdp.jobs.PdpState
import app.ui.subscription.ModularProductFragment
import com.dorravex.model.shared.product.ProductQuantityState

/**
 * The quick add's Add button (ActionRunner's kind 19 on its own): adds the selected variation and
 * closes the sheet.
 */
class QuickAddAction(
    private val fragment: ModularProductFragment,
    private val uiState: State<PdpState>,
) : () -> Unit {
    override fun invoke() {
        val productState = uiState.value.data.productState
        // A subscription-only product with no selling plan chosen reports
        // SellingPlanMissing and closes without adding anything.
        if (productState != null && productState.isSubscriptionOnly) {
            val selectedVariation = uiState.value.userInputData.selectedVariation
            if (selectedVariation?.selectedSellingPlan == null) {
                fragment.addToBasketViewUtil.onEvent(SellingPlanMissing)
                fragment.dismiss()
                return
            }
        }
        // Adds only when a variation is selected (the bar's quantity on top of what the basket
        // holds of it, on its selling plan if one is chosen). The fragment is dismissed either way.
        val selectedVariation = uiState.value.userInputData.selectedVariation
        if (selectedVariation != null && productState != null) {
            val viewModel = fragment.viewModel
            val inBasket = viewModel.basketRepository.findOrNull(productState.id, selectedVariation.id)?.quantity ?: 0
            viewModel.addToBasket(
                productState.copy(
                    basketQuantity = ProductQuantityState.Known(
                        productState.id,
                        selectedVariation.id,
                        inBasket,
                        selectedVariation.name,
                        selectedVariation.selectedSellingPlan?.id,
                    )
                ),
                inBasket + uiState.value.userInputData.ctaQuantity,
            )
            fragment.addToBasketViewUtil.onEvent(ItemAdded)
        }
        fragment.dismiss()
    }
}
