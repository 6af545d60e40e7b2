/*
 * Fetches products through the repository's service, filtered by the recently viewed value stored
 * in its preferences.
 */
package app.ui.subscription

/**
 * Loads the recently viewed products.
 */
class LoadProductsCoroutine(
    private val repository: ProductRepository,
) {

    suspend operator fun invoke() = run {
        val filter = repository.vennSharedPreferences.recentlyViewed

        repository.productsService.fetchProducts(filter, null)
    }
}
