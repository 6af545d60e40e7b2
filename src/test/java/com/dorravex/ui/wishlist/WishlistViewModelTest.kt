/*
 * Tests WishlistViewModel over the real wishlist, basket and product services, with a
 * ProductStateMapper and a config that names c1 as the upsell category. Each test bookmarks
 * products first and only then builds the view model, so it starts from those bookmarks. `await`
 * idles the main looper until uiState matches. `shown` waits until loading has ended and items are
 * present, then feeds that paging flow into a differ until exactly the expected number of products
 * is listed. The upsell shelf and the add-to-basket event are read from the same uiState.
 */
package com.dorravex.ui.wishlist

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import android.os.Looper
import actions.AddToBasketResult
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import app.ui.compose4.ViewState
import basket.BasketRepository
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pricing.CurrencyService
import pricing.PriceFormatter
import products.ProductService
import products.ProductsService
import service.BookingService
import wishlist.WishlistRepository

/** The wishlist screen: the wishlisted products, the upsell shelf, and moving a product to the basket. */
@RunWith(RobolectricTestRunner::class)
class WishlistViewModelTest {
    @get:Rule
    val store = StoreBackendRule(products.ProductsServiceTest.STORE)

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("wishlist_test", 0))
    /**
     * The upsell shelf is filled from category c1, which holds p1, p2 and p3 in the store.
     */
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP", wishlistUpsellCategoryId = "c1") }
    private val api by lazy {
        RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
    }
    private val productService by lazy { ProductService(BookingService(api)) }
    private val basket by lazy { BasketRepository(preferences) }
    private val wishlist by lazy {
        val coordinator = AnalyticsCoordinator(productService, CurrencyService(config, preferences, LocaleStore(app)))
        WishlistRepository(preferences, AnalyticsRepository(app, coordinator), ProductsService(api), productService)
    }

    /**
     * Each call makes a new view model with its own mapper and currency service over the shared
     * preferences.
     */
    private fun viewModel() = WishlistViewModel(
        wishlist, basket, ProductsService(api), productService,
        ProductStateMapper(config, basket, PriceFormatter(config, CurrencyService(config, preferences, LocaleStore(app)))), config,
    )

    /**
     * This bounds the wait at 10 s. On timeout the message includes the current uiState.
     */
    private fun WishlistViewModel.await(condition: (ViewState) -> Boolean): ViewState {
        val end = System.currentTimeMillis() + 10_000
        while (!condition(uiState.value)) {
            check(System.currentTimeMillis() < end) { "state never matched: ${uiState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    /** The products the wishlist list shows, once it shows [count] of them. */
    private fun WishlistViewModel.shown(count: Int): List<ProductState> {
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
        // The paging flow is only read once loading has ended. The `!!` relies on this condition
        // having been met.
        val items = await { !it.isLoading && it.items != null }.items!!
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { items.collect { differ.submitData(it) } }
        val end = System.currentTimeMillis() + 10_000
        // Unlike the product list test, this waits for an exact count. A list that shows more
        // products keeps waiting until it times out.
        while (differ.itemCount != count) {
            check(System.currentTimeMillis() < end) { "${differ.itemCount} products shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        scope.cancel()
        return differ.snapshot().items
    }

    @Test
    fun theWishlistedProductsAndTheUpsellShelfAreShown() {
        // The bookmark order p3 then p1 is not asserted, because the shown products are compared
        // as a set.
        wishlist.toggleBookmark("p3", "v3")
        wishlist.toggleBookmark("p1", "v1")
        val viewModel = viewModel()
        val shown = viewModel.shown(2)
        assertEquals(setOf("p1", "p3"), shown.map { it.id }.toSet())
        assertTrue(shown.all { it.isInWishlist })

        val upsell = viewModel.await { it.upsell.isNotEmpty() }.upsell
        // The shelf shows all of c1 in store order, including products already wishlisted, which
        // keep their flag.
        assertEquals(listOf("p1", "p2", "p3"), upsell.map { it.id })
        assertEquals(listOf("p1", "p3"), upsell.filter { it.isInWishlist }.map { it.id })
    }

    @Test
    fun movingAProductToTheBasketTakesItOffTheWishlist() {
        wishlist.toggleBookmark("p1", "v1")
        val viewModel = viewModel()
        val tee = viewModel.shown(1).single()
        // The ProductState passed here is the one the list actually shows.
        viewModel.addToBasket(tee)
        // The cast fails the test if the event is not an add-to-basket result.
        val event = viewModel.await { it.wishlistEvent != null }.wishlistEvent!!.peekContent() as AddToBasketResult
        // The variation bookmarked with p1 (v1) is the one the basket receives.
        assertEquals("v1", event.product?.variationId)
        assertEquals(listOf("p1"), basket.items().map { it.productId })
        // After the move, p1 is in the basket and the wishlist is empty.
        assertTrue(wishlist.items().isEmpty())
    }

    @Test
    fun aProductTheStoreNoLongerHasIsLeftOut() {
        // "gone" is a product id the store does not have. With an exact count of 1, only p2 may be
        // listed.
        wishlist.toggleBookmark("gone", null)
        wishlist.toggleBookmark("p2", "v2")
        assertEquals(listOf("p2"), viewModel().shown(1).map { it.id })
    }
}
