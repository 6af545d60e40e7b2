/*
 * Runs CategoryRepository against the StoreBackendRule backend, which serves two categories. The
 * repository reaches it through a Retrofit ShopApiService wrapped in BookingService and reads a
 * ConfigProvider whose InfoConfig each test sets. One test checks that a URL from categoryImages
 * overrides the category's image; the other checks that an unknown id yields a category with an
 * empty id.
 */
package app.category

import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.BookingService

/** Categories by id, with the store's configured category images. */
@RunWith(RobolectricTestRunner::class)
class CategoryRepositoryTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"categories": [{"id": "c1", "handle": "tops", "name": "Tops"}, {"id": "c2", "handle": "caps", "name": "Caps"}]}""",
    )

    /**
     * Each call builds a fresh client and provider, so the configured images are never shared
     * between tests.
     */
    private fun repository(config: InfoConfig) = CategoryRepository(
        BookingService(
            RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
                .create(ShopApiService::class.java),
        ),
        ConfigProvider().apply { infoConfig = config },
    )

    @Test
    fun configuredImageReplacesTheCategoryImage() = runBlocking {
        val categories = repository(InfoConfig(categoryImages = mapOf("c2" to "https://cdn.example/caps.png")))
            .fetchCategories(listOf("c1", "c2"))
        assertEquals(listOf("Tops", "Caps"), categories.map { it.name })
        // c1 has no configured image and none in the served JSON, so its URL is null; c2 takes the
        // URL mapped to its id.
        assertEquals(listOf(null, "https://cdn.example/caps.png"), categories.map { it.image?.url })
    }

    @Test
    fun unknownCategoryGivesAnEmptyCategory() = runBlocking {
        // No category has the id nope, yet fetchFirstCategory still returns a category, with an
        // empty id, rather than null or an exception.
        assertEquals("", repository(InfoConfig()).fetchFirstCategory("nope").id)
    }
}
