package productlist

/** Which curated shelf a product list opened from the shop shows. */
enum class ProductListKind {
    RECOMMENDED,
    TRENDING,
}
