package app.category

import com.dorravex.model.api.Category
import com.dorravex.model.shared.ImageConfig
import pricing.VennConfig
import app.pricing.BrowserLauncher
import service.BookingService

/**
 * Fetches categories through vennEndpoint, keeps those fetched by id in a cache keyed by id, and
 * clears that cache on reset.
 */
class CategoryRepository(
    private val vennEndpoint: BookingService,
    private val vennConfig: VennConfig,
) : BrowserLauncher {

    private var categoryCache: HashMap<String?, Category> = hashMapOf()

    suspend fun fetchCategoryById(id: String?): Category {
        // A null id makes no request and yields a default Category, which is still cached under
        // its own id.
        val category = id?.let {
            fetchCategories(listOf(it)).firstOrNull()
        } ?: Category()
        categoryCache[category.id] = category
        return category
    }

    suspend fun fetchCategories(ids: List<String>): List<Category> {
        val cachedCategories = ids.mapNotNull { categoryCache[it] }
        val categories = fetchCategoriesInBatches(ids)
        return categories
    }

    suspend fun fetchCategoriesInBatches(ids: List<String>): List<Category> {
        // Every request carries the full id list; pages 1..n are fetched with BATCH_SIZE entries each.
        return (1..ids.size / BATCH_SIZE + 1)
            .mapNotNull { page -> vennEndpoint.fetchBatch(ids = ids, batchSize = BATCH_SIZE, page = page) }
            .fold(mutableListOf<Category>()) { accumulator, nextCategories ->
                accumulator.addAll(nextCategories)
                accumulator
            }
            .map { category ->
                val url =
                    vennConfig.config().categoryImages[category.id]
                // Only a non-empty configured URL replaces image; otherwise the category is
                // returned as fetched.
                if (url?.isNotEmpty() == true) {
                    category.copy(
                        image = ImageConfig(url = url)
                    )
                } else {
                    category
                }
            }
    }

    suspend fun fetchFirstCategory(handle: String): Category {
        // Falls back to a default Category when no category has the handle.
        return vennEndpoint.fetchCategory(handle)
            ?: Category()
    }

    override fun reset() {
        categoryCache = hashMapOf()
    }

    private companion object {
        const val BATCH_SIZE = 250
    }
}
