package ui.product.card

import app.ui.fragments.Router
import pricing.VennConfig

/**
 * Written gap (in no file): a screen that lists product cards, with the card factory, store config and router its
 * card adapter is built from (the address list's dispatcher names it `ProductCardFactory`, the build's card factory).
 */
interface ProductCardHost {
    val productCardProvider: ProductCardFactory
    val vennConfig: VennConfig
    val router: Router
}
