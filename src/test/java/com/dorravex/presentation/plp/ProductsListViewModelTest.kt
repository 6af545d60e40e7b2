/*
 * Tests ProductsListViewModel with real repositories over a Retrofit client aimed at the test back
 * end, plus a tracker that records viewed collections. A test dispatches an event: EmptyListState
 * for a category list, or SearchEnabledState for a search. It then idles the main looper until
 * productsState matches. It also feeds pagedProductsState into an AsyncPagingDataDiffer to read
 * the loaded products as a list adapter would. The wishlist is the same instance the view model is
 * given, so bookmarks made before the view model exists show up as flags on its products.
 */
package com.dorravex.presentation.plp

import android.os.Looper
import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.analytics.VennAnalyticsTracker
import app.category.CategoryRepository
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.EmptyListState
import app.productlist.ProductStateMapper
import app.productlist.SearchEnabledState
import basket.BasketRepository
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductState
import filtermapping.FilterMapper
import filters.FiltersApi
import filters.FiltersRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.CurrencyService
import pricing.PriceFormatter
import products.PagedProductsHelpers
import products.ProductService
import products.ProductsService
import service.BookingService
import tags.TagService
import wishlist.WishlistRepository

/** The product list screen's state and pages, for a category and for a search. */
@RunWith(RobolectricTestRunner::class)
class ProductsListViewModelTest {
    /**
     * The store data is shared with ProductsServiceTest, so category c1 and products p1 to p3 come
     * from there.
     */
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("plp_test", 0))
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
    /**
     * The client is built lazily, on first use inside the test body. The test body runs after the
     * rule is applied, whereas eager initializers run when the class is constructed, before that.
     */
    private val retrofit by lazy { RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()) }
    private val api by lazy { retrofit.create(ShopApiService::class.java) }
    private val basket by lazy { BasketRepository(preferences) }
    /**
     * The wishlist gets its own ProductService and analytics coordinator, but shares the
     * preferences that the basket and the view model use.
     */
    private val wishlist by lazy {
        val productService = ProductService(BookingService(api))
        val coordinator = AnalyticsCoordinator(productService, CurrencyService(config, preferences, LocaleStore(app)))
        WishlistRepository(preferences, AnalyticsRepository(app, coordinator), ProductsService(api), productService)
    }
    /**
     * Each trackViewedCollection call adds "categoryId/categoryHandle", so the test can count
     * visits and see which id and handle were reported.
     */
    private val viewedCollections = mutableListOf<String>()
    /**
     * Every tracking method except trackViewedCollection does nothing.
     */
    private val tracker = object : VennAnalyticsTracker {
        override fun trackScreenView(screenName: String) = Unit
        override fun trackLogin() = Unit
        override fun trackLocalePreference(localeCode: String) = Unit
        override fun removeRestockNotification(productId: String, variationId: String?) = Unit
        override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) {
            viewedCollections += "$categoryId/$categoryHandle"
        }
    }

    /**
     * The view model is created on first access. In the category test that happens after p3 is
     * bookmarked, so the bookmark is already in place.
     */
    private val viewModel by lazy {
        val filters = FiltersRepository(config, TagService(api), retrofit.create(FiltersApi::class.java), FilterMapper())
        val mapper = ProductStateMapper(config, basket, PriceFormatter(config, CurrencyService(config, preferences, LocaleStore(app))))
        ProductsListViewModel(
            config, mapper, basket, wishlist, filters, PagedProductsHelpers(ProductsService(api), filters), ProductsService(api),
            preferences, CategoryRepository(BookingService(api), config), tracker,
        )
    }

    /** Shows the view model's pages as a list would, until it holds [count] products. */
    private fun shownProducts(count: Int): List<ProductState> {
        // Only itemCount and snapshot() are read, so the list update callbacks all do nothing.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<ProductState>() {
                override fun areItemsTheSame(oldItem: ProductState, newItem: ProductState) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: ProductState, newItem: ProductState) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) = Unit
                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            },
        )
        // Under Robolectric, Dispatchers.Main runs on the main looper, so collection only advances
        // while the loop below idles it.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.pagedProductsState.collect { differ.submitData(it) } }
        val end = System.currentTimeMillis() + 10_000
        // The wait ends once at least `count` items are shown, so more may be present. On timeout,
        // check throws with the count reached.
        while (differ.itemCount < count) {
            check(System.currentTimeMillis() < end) { "only ${differ.itemCount} products shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Cancelling stops the collection, so it does not keep submitting pages after the call
        // returns.
        scope.cancel()
        return differ.snapshot().items
    }

    /**
     * This is the same bounded polling as shownProducts, for any condition. On timeout the message
     * includes the current productsState.
     */
    private fun awaitState(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "state never matched: ${viewModel.productsState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun categoryListShowsItsNameAndPagesItsProductsWithTheirWishlistFlags() {
        // The variation is null. Only the product id matters for the wishlist flag asserted below.
        wishlist.toggleBookmark("p3", null)
        // Dispatching EmptyListState for c1 makes the view model load category c1 and its
        // products.
        viewModel.dispatch(EmptyListState("c1", null))
        // "Tops" is c1's name in the store. Seeing it shows the category has been fetched.
        awaitState { viewModel.productsState.value.name == "Tops" }
        val products = shownProducts(3)
        assertEquals(listOf("p1", "p2", "p3"), products.map { it.id })
        // Only p3 was bookmarked, so it alone is flagged.
        assertEquals(listOf(false, false, true), products.map { it.isInWishlist })
        awaitState { viewModel.productsState.value.name == "Tops" }
        // After paging three products, exactly one viewed collection is tracked, with c1's id and
        // handle "tops".
        assertEquals(listOf("c1/tops"), viewedCollections)
    }

    @Test
    fun searchListPagesTheResultsAndShowsTheirCount() {
        // Dispatching SearchEnabledState makes the list show search results for "shirt".
        viewModel.dispatch(SearchEnabledState("shirt", true))
        // The results are compared as a set, so their order is not checked.
        assertEquals(setOf("p1", "p2"), shownProducts(2).map { it.id }.toSet())
        // searchInfo is null until the search has loaded, and the count is held as a string.
        awaitState { viewModel.productsState.value.searchInfo?.count == "2" }
        assertEquals("shirt", viewModel.productsState.value.searchInfo!!.query)
    }
}
