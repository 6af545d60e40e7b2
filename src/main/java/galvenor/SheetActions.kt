package galvenor

import com.dorravex.model.shared.product.ProductVariationState

/**
 * What the tray does once a variation is chosen, by [kind]: 1 adds the chosen variation to the basket (as
 * [ItemSelectedAction] does with an item) and closes the tray; 0 keeps the choice only.
 */
fun ItemSelectedAction(bottomSheet: GalveNorBottomSheet, kind: Int): (ProductVariationState?) -> Unit = { variation ->
    if (kind == 1 && variation != null) {
        bottomSheet.viewModel.addToBasket(variation.id, bottomSheet.addToBasketViewUtil::show)
        bottomSheet.dismiss()
    }
}

/** Closes the tray ([DismissAction] with the lowered lambda's kind). */
fun DismissAction(bottomSheet: GalveNorBottomSheet, kind: Int): () -> Unit = DismissAction(bottomSheet)
