/*
 * Checks ProductsService, which wraps the ShopApiService Retrofit proxy. It covers search with
 * sort and tag filters, category pages by number, cursor-based search pages, lookup by id, and
 * GetTrendingProducts through getProducts, which returns a Flow. The backend serves STORE: three
 * products in category c1, two of which match shirt. When the backend cannot be reached, the
 * service throws ProductsUnavailableException instead of the raw network error.
 */
package products

import app.network.serial.ShopApiService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Product lists (a category's pages, search, by id) from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductsServiceTest {
    @get:Rule
    val store = StoreBackendRule(STORE)

    private val service by lazy {
        ProductsService(
            RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(RuntimeEnvironment.getApplication()), RetrofitBuilder.okHttpClient())
                .create(ShopApiService::class.java),
        )
    }

    @Test
    fun searchFindsTheMatchingProductsInTheAskedOrder() = runBlocking {
        // price-high-low puts Blue Shirt (35.0) before White Shirt (20.0), giving p2 then p1. Red
        // Cap does not match shirt.
        val found = service.searchProducts("shirt", 10, 1, "price-high-low", emptyMap())
        assertEquals(listOf("p2", "p1"), found.map { it.id })
    }

    @Test
    fun searchWithNoResultsIsEmpty() = runBlocking {
        assertTrue(service.searchProducts("umbrella", 10, 1, "", emptyMap()).isEmpty())
    }

    @Test
    fun filterThatMatchesNothingEmptiesTheList() = runBlocking {
        // Both shirts carry Colour_Blue, so the filter keeps 2. No product has Colour_Green, so
        // the list is empty.
        assertEquals(2, service.searchProducts("shirt", 10, 1, "", mapOf("Colour" to "Colour_Blue")).size)
        assertTrue(service.searchProducts("shirt", 10, 1, "", mapOf("Colour" to "Colour_Green")).isEmpty())
    }

    @Test
    fun lastPageHoldsTheRestAndThePageAfterItIsEmpty() = runBlocking {
        // With page size 2 over c1's three products, page 1 holds p1 and p2 and page 2 holds the
        // remaining p3. Page 3 starts past the end, so it comes back empty rather than as an
        // error.
        assertEquals(listOf("p1", "p2"), service.getCategoryProducts("c1", 2, 1).map { it.id })
        assertEquals(listOf("p3"), service.getCategoryProducts("c1", 2, 2).map { it.id })
        assertTrue(service.getCategoryProducts("c1", 2, 3).isEmpty())
        // The list screen's pages follow cursors: the last page gives none.
        val first = service.searchProductsPage("shirt", 1, null, "", emptyMap())
        val last = service.searchProductsPage("shirt", 1, first.nextCursor, "", emptyMap())
        assertEquals(listOf("p1", "p2"), (first.products + last.products).map { it.id })
        assertEquals(null, last.nextCursor)
    }

    @Test
    fun productsByIdKeepTheIdOrderAndLeaveOutUnknownIds() = runBlocking {
        // gone matches no product and is dropped without an error. The rest keep the requested
        // order, p3 then p1, not the store's order.
        assertEquals(listOf("p3", "p1"), service.getProductsByIds(listOf("p3", "gone", "p1"), null).map { it.id })
        // first() takes the Flow's first emission, the list for the given ids.
        assertEquals(listOf("p2"), service.getProducts(GetTrendingProducts(listOf("p2"))).first().map { it.id })
    }

    @Test(expected = ProductsUnavailableException::class)
    fun failedFetchThrows() {
        // Closing the backend before the first call makes the request fail. The lazy service is
        // created only inside runBlocking, after the close.
        store.backend.close()
        runBlocking { service.getCategoryProducts("c1", 2, 1) }
    }

    companion object {
        /**
         * Category c1 lists p1, p2, p3 in that order, which fixes the order of category pages.
         * Both shirts carry Colour_Blue and differ only in price, name and stock.
         */
        const val STORE = """{
            "categories": [{"id": "c1", "handle": "tops", "name": "Tops", "_products": ["p1", "p2", "p3"]}],
            "products": [
                {"id": "p1", "handle": "white-shirt", "name": "White Shirt", "vendor": "Acme", "tags": "Colour_Blue, Size_M",
                 "variations": [{"variationId": "v1", "price": 20.0, "quantity": 3}]},
                {"id": "p2", "handle": "blue-shirt", "name": "Blue Shirt", "vendor": "Acme", "tags": "Colour_Blue",
                 "variations": [{"variationId": "v2", "price": 35.0, "quantity": 0}]},
                {"id": "p3", "handle": "red-cap", "name": "Red Cap", "vendor": "Hatters", "tags": "Colour_Red",
                 "variations": [{"variationId": "v3", "price": 12.5, "quantity": 5}]}
            ]
        }"""
    }
}
