/*
 * Reads the page content once, returns when no product state is loaded, derives a quantity and a
 * variation id, sends them with the selected selling plan to the basket repository and emits its
 * result as an AddToBasketAction.
 */
package app.page

import app.ui.action.AddToBasketAction
import com.dorravex.android.ui.page.PageViewModel
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles

// Adds the page's product to the basket, updates the Einstein wishlist and emits the result.
suspend fun AddToCartJob(
    viewModel: PageViewModel,
    qty: Int?,
    explicitVariantId: String?,
    sellingPlans: List<SellingPlan>
) {
    val content = viewModel.pageContentState.value
    val product = content.displayData.productState ?: return
    val config = viewModel.vennConfig.theme()
    val quantityPickerEnabled = config.productPageTheme?.stickyCta?.quantityPicker != null
    val ctaQuantity = if (quantityPickerEnabled) {
        content.userInputData.ctaQuantity
    } else {
        // Without a quantity picker the order is selected variation quantity, then qty, then 1, so
        // no selected variation and a null qty gives 1.
        content.userInputData.selectedVariation?.selectedQuantity ?: qty ?: 1
    }
    // An explicit variant id beats the selected variation; with neither, an empty string is sent.
    val variationId = explicitVariantId ?: content.userInputData.selectedVariation?.id ?: ""
    var result = viewModel.basketRepository.addToBasket(
        product.product!!,
        variationId,
        ctaQuantity,
        product.note,
        content.userInputData.selectedVariation?.selectedSellingPlan?.id,
        sellingPlans
    )
    if (viewModel.vennConfig.appConfig().screenConfigurations[ScreenConfigurations.Wishlist] == VennStyles.Einstein) {
        product.id?.let { id ->
            viewModel.wishlistRepository.toggleBookmark(id, variationId)
        }
    }
    viewModel.events.emit(AddToBasketAction(result))
}
