/*
 * Checks that DorsaTorViewModel shows the basket's and the wishlist's counts as text titles. The
 * view model is built over a shared BasketRepository and a WishlistRepository wired to the
 * in-process store backend. The test changes both lists, then reads the two titles through titles,
 * which idles the main looper before reading uiState.
 */
package com.dorravex.android.ui.dorsator

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import android.os.Looper
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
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
import org.robolectric.Shadows.shadowOf
import pricing.CurrencyService
import products.ProductService
import products.ProductsService
import service.BookingService
import wishlist.WishlistRepository

/** The basket and wishlist screen's tab counts: empty at first, then following both lists. */
@RunWith(RobolectricTestRunner::class)
class DorsaTorViewModelTest {
    /**
     * The catalogue's single product p1 is what the wishlist loads from the backend before it is
     * bookmarked.
     */
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [{"id": "p1", "name": "Tee", "variations": [{"variationId": "v1", "price": 20.0, "quantity": 5}]}]}"""
    )

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("dorsator_test", 0))
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
    private val basketRepository = BasketRepository(preferences)

    /**
     * Built on first use, from a Retrofit client to the rule's backend, with the product,
     * analytics and currency services the repository needs.
     */
    private val wishlistRepository by lazy {
        val api = RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
            .create(ShopApiService::class.java)
        val productService = ProductService(BookingService(api))
        val coordinator = AnalyticsCoordinator(productService, CurrencyService(config, preferences, LocaleStore(app)))
        WishlistRepository(preferences, AnalyticsRepository(app, coordinator), ProductsService(api), productService)
    }

    /**
     * Idling the main looper first lets the view model apply the latest list changes before
     * uiState is read; the pair is the basket title, then the wishlist title.
     */
    private fun titles(viewModel: DorsaTorViewModel): Pair<String, String> {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.let { it.basketTitle to it.wishlistTitle }
    }

    @Test
    fun emptyBasketAndWishlistCountZeroThenFollowTheirLists() {
        val viewModel = DorsaTorViewModel(config, wishlistRepository, basketRepository)
        assertEquals("0" to "0", titles(viewModel))

        // One line of quantity 2 is expected to show as "1", so the basket title counts lines, not
        // units.
        basketRepository.addToBasket(Product(id = "p1", variations = listOf(ProductVariationConfig(variationId = "v1"))), "v1", quantity = 2)
        // The product page has loaded the product before its bookmark is tapped.
        runBlocking { wishlistRepository.productService.getProduct("p1") }
        // The first toggle adds the bookmark, and the second toggle below removes it.
        wishlistRepository.toggleBookmark("p1", "v1")
        assertEquals("1" to "1", titles(viewModel))

        wishlistRepository.toggleBookmark("p1", "v1")
        // reset empties the basket, so both titles fall back to "0".
        basketRepository.reset()
        assertEquals("0" to "0", titles(viewModel))
    }
}
