/*
 * Callback that adds the selected item's variation to the basket through the sheet's view model,
 * shows the add-to-basket view, then dismisses the sheet.
 */
package galvenor

import kotlin.Unit
import kotlin.jvm.functions.Function1
import wishlist.ProductItem

class ItemSelectedAction(private val bottomSheet: GalveNorBottomSheet) : Function1<ProductItem, Unit> {
    override fun invoke(item: ProductItem) {
        bottomSheet.viewModel.addToBasket(item.variationId, bottomSheet.addToBasketViewUtil::show)
        bottomSheet.dismiss()
        return
    }
}
