package productlist

/**
 * Where a curated product list comes from: [Default] the recently viewed products, [WithCategoryLink]
 * a shelf of [kind] over the linked category, under [title].
 */
sealed class ProductListOrigin {
    data object Default : ProductListOrigin()

    data class WithCategoryLink(val kind: ProductListKind, val categoryLink: String, val title: String) : ProductListOrigin()
}
