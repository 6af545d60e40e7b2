/*
 * Builds a ModularProductViewModel with a real basket, mapper and preferences and checks its buy
 * bar: the quantity stepper and addToBasket. The basket and mapper are class fields shared with
 * the view model, so what addToBasket writes is read back through basket.items(), and the tests
 * build product states with the same mapper. No backend rule is set up, and the Retrofit client
 * points at a fixed local URL. The restock repository and analytics tracker are proxies whose
 * every call returns null.
 */
package com.dorravex.android.ui.pdp

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import app.analytics.VennAnalyticsTracker
import app.category.CategoryRepository
import app.core2.ConfigProvider
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import app.qrcode.render.DispatcherProvider
import app.ui.subscription.ProductRepository
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.ProductQuantityState
import currency.CurrencyHandlerImpl
import modules.ModuleRepository
import network.RetrofitBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.CurrencyService
import pricing.PriceFormatter
import products.ProductService
import products.ProductsService
import restock.RestockNotificationsRepository
import service.BookingService
import wishlist.WishlistRepository

/** The product page's buy bar rules: its quantity and what it puts in the basket. */
@RunWith(RobolectricTestRunner::class)
class ModularProductViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("pdp_vm_test", 0))
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
    private val basket = BasketRepository(preferences)
    private val currency = CurrencyService(config, preferences, LocaleStore(app))
    /**
     * The same mapper builds the states the tests pass in and is handed to the view model, so both
     * work against the same basket.
     */
    private val mapper = ProductStateMapper(config, basket, PriceFormatter(config, currency))

    /**
     * Lazy: built on first use in a test, after the fields above.
     */
    private val viewModel by lazy {
        val retrofit = RetrofitBuilder.retrofit("http://localhost/", RetrofitBuilder.okHttpClient())
        val endpoint = BookingService(retrofit.create(ShopApiService::class.java))
        val productService = ProductService(endpoint)
        // Uses the api wrapped by the endpoint rather than creating a second service.
        val productsService = ProductsService(endpoint.api)
        val wishlist = WishlistRepository(preferences, AnalyticsRepository(app, AnalyticsCoordinator(productService, currency)), productsService, productService)
        ModularProductViewModel(
            productService, productsService, mapper, wishlist, basket, CategoryRepository(endpoint, config), config,
            ProductRepository(preferences, productsService, DispatcherProvider()), noOp(RestockNotificationsRepository::class.java),
            ModuleRepository(endpoint, wishlist, BlogsRepository(retrofit.create(BlogsApi::class.java)), preferences), preferences,
            CurrencyHandlerImpl(preferences, LocaleStore(app)), PriceFormatter(config, currency), noOp(VennAnalyticsTracker::class.java),
        )
    }

    /** Not looked at in these tests: every call does nothing. */
    private fun <T> noOp(type: Class<T>): T =
        type.cast(java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })

    /**
     * Two variations: s with 0 in stock and m with 3.
     */
    private val tee = Product(
        id = "p1",
        name = "Tee",
        variations = listOf(ProductVariationConfig(variationId = "s", quantity = 0), ProductVariationConfig(variationId = "m", quantity = 3)),
    )

    @Test
    fun quantityNeverGoesBelowOne() {
        // The quantity starts at 1, and two increases give 3.
        viewModel.changeCtaQuantity(true)
        viewModel.changeCtaQuantity(true)
        assertEquals(3, viewModel.state.value.userInputData.ctaQuantity)

        // Four decreases from 3 go 2, 1, 1, 1, so the stepper stops at 1.
        repeat(4) { viewModel.changeCtaQuantity(false) }
        assertEquals(1, viewModel.state.value.userInputData.ctaQuantity)
    }

    @Test
    fun addPutsTheChosenVariationInTheBasketTheBasketScreenReads() {
        // Marks the basket variation as known: product p1, variation m.
        val state = mapper.map(tee, false).copy(basketQuantity = ProductQuantityState.Known("p1", "m", 0))

        viewModel.addToBasket(state, 2)

        // Two of m, and only m, end up in the basket; s is never added.
        assertEquals(listOf("m" to 2), basket.items().map { it.variationId to it.quantity })
    }

    @Test
    fun addWithoutAKnownVariationAddsNothing() {
        // A product with several variations and none chosen yet has no basket variation.
        val state = mapper.map(tee, false)
        // The mapper leaves basketQuantity Unknown for this product with two variations.
        assertEquals(ProductQuantityState.Unknown, state.basketQuantity)

        viewModel.addToBasket(state, 1)

        // With no known variation, nothing reaches the basket.
        assertTrue(basket.items().isEmpty())
    }
}
