/*
 * Checks FiltersApi.fetchFilterGroups for a category whose products carry tags of the form
 * Group_Value. Each prefix before the underscore becomes a filter group. Each filter is named by
 * the part after it and keeps the full tag as its value. This call returns plain data, so an
 * unknown category surfaces as a thrown HttpException with code 404.
 */
package network

import filters.FiltersApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** GET /filters through FiltersApi: a category's tag groups as the app's filter groups. */
@RunWith(RobolectricTestRunner::class)
class FiltersApiTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [{"id": "p1", "name": "Tee", "tags": ["Colour_Red", "Size_M"]}, {"id": "p2", "name": "Cap", "tags": ["Colour_Blue"]}],
            "categories": [{"id": "c1", "handle": "tops", "_products": ["p1", "p2"]}]}"""
    )

    private val api by lazy {
        RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
            .create(FiltersApi::class.java)
    }

    @Test
    fun groupsFromCategoryTags() = runBlocking {
        val groups = api.fetchFilterGroups(categoryId = "c1", query = null)
        // Colour comes before Size, matching the order the tags first appear across p1 and p2.
        // Colour holds Red from p1 before Blue from p2.
        assertEquals(listOf("Colour", "Size"), groups.map { it.id })
        assertEquals(listOf("Red" to "Colour_Red", "Blue" to "Colour_Blue"), groups.first().filters.map { it.name to it.value })
    }

    @Test
    fun unknownCategoryThrows() = runBlocking {
        val error = runCatching { api.fetchFilterGroups(categoryId = "nope", query = null) }.exceptionOrNull()
        assertTrue(error is HttpException && error.code() == 404)
    }
}
