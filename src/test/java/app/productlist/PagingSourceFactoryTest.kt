/*
 * Checks the pages that PagingSourceFactory produces against a local store backend from
 * StoreBackendRule, using a real ProductsService over Retrofit. Each test builds a factory with
 * either a category id or a search term, plus a lambda that gives the filter options. It then
 * loads one page from factory.load() with a Refresh whose key is the cursor from the previous
 * page. Search totals come through searchCounts, and a failed request comes back as an error
 * result.
 */
package app.productlist

import androidx.paging.PagingSource
import app.filter.model.FilterGroup2
import app.filter.model.FilterGroupType
import app.filter.model.FilterValue2
import app.filter.model.ProductFilterOptions
import app.network.serial.ShopApiService
import com.dorravex.model.api.filter.FilterValueId
import com.dorravex.model.api.filter.KnownSortOrderId
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import products.ProductsService

/** The pages of a collection list and of search results, with the chosen sort order and filters. */
@RunWith(RobolectricTestRunner::class)
class PagingSourceFactoryTest {
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    /**
     * Lazy, so the service is built only when a test first uses it, after the rule has been
     * applied.
     */
    private val service by lazy {
        ProductsService(
            RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
                .create(ShopApiService::class.java),
        )
    }

    /**
     * The sort order goes in as a single-choice SortBy group whose one value is selected, and it
     * comes before any other filter groups.
     */
    private fun sortedBy(order: KnownSortOrderId, vararg filters: FilterGroup2) = ProductFilterOptions(
        listOf(FilterGroup2("SortBy", "Sort by", FilterGroupType.SINGLE, listOf(FilterValue2(order.name, FilterValueId.SortOrderId(order), true)))) +
            filters,
    )

    private fun page(factory: PagingSourceFactory, key: String?, size: Int) = runBlocking {
        // The cast assumes a successful page, which is why the error test loads without this
        // helper.
        factory.load().load(PagingSource.LoadParams.Refresh(key, size, false)) as PagingSource.LoadResult.Page<String, Product>
    }

    @Test
    fun searchPagesFollowTheCursorToTheLastPage() {
        // No category and the term "shirt", so this is a search, sorted by price from low to high.
        val factory = PagingSourceFactory(service, null, "shirt", { sortedBy(KnownSortOrderId.PRICE_LOW_HIGH) })
        // A page size of 1 splits the two matches across two pages: p1 first, then p2 from the
        // cursor in nextKey.
        val first = page(factory, null, 1)
        assertEquals(listOf("p1"), first.data.map { it.id })
        val last = page(factory, first.nextKey, 1)
        assertEquals(listOf("p2"), last.data.map { it.id })
        // No next key marks the last page.
        assertNull(last.nextKey)
        // The count is the total number of matches, 2, not the size of one page.
        assertEquals("2", runBlocking { factory.searchCounts.first() })
    }

    @Test
    fun chosenFilterThatMatchesNothingEmptiesTheCategoryList() {
        // A multi-choice Colour group with Colour_Green selected; no product in category c1
        // matches it.
        val red = FilterGroup2("Colour", "Colour", FilterGroupType.MULTI, listOf(FilterValue2("Green", FilterValueId.Other("Colour_Green"), true)))
        val result = page(PagingSourceFactory(service, "c1", null, { sortedBy(KnownSortOrderId.RECOMMENDED, red) }), null, 10)
        assertTrue(result.data.isEmpty())
        assertNull(result.nextKey)
    }

    @Test
    fun failedFetchIsAnErrorPage() {
        // Closing the backend makes the request fail.
        store.backend.close()
        // Loaded directly rather than through page(), because an error result is not a Page.
        val result = runBlocking {
            PagingSourceFactory(service, "c1", null, { ProductFilterOptions.DEFAULT }).load()
                .load(PagingSource.LoadParams.Refresh(null, 10, false))
        }
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
