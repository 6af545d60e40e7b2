package basket

/** The product page's and a page's view models, as the lowered quantity pickers reach their basket through them. */
typealias BasketQuantityHandler = com.dorravex.android.ui.pdp.ModularProductViewModel
typealias BasketQuantityController = com.dorravex.android.ui.page.PageViewModel
