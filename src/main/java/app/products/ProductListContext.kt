package app.products

/** Where a product list is shown (the basket's upsell row: CART). */
enum class ProductListContext {
    CART,
}
