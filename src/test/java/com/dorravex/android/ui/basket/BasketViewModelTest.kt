package com.dorravex.android.ui.basket

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import android.os.Looper
import app.analytics.VennAnalyticsTracker
import app.basket2.BasketDependencies
import app.basket2.PaymentState
import app.basket2.ToWebCheckout
import app.core2.ConfigProvider
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.EncryptedCustomerStore
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import app.qrcode.render.DispatcherProvider
import basket.BasketRepository
import basket.CheckoutService
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.GiftProductConfig
import com.dorravex.model.config.InfoConfig
import currency.CurrencyHandlerImpl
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
import org.robolectric.Shadows.shadowOf
import pricing.CurrencyService
import pricing.PriceFormatter
import products.ProductService
import products.ProductsService
import service.BookingService
import wishlist.WishlistRepository

/** The basket screen's checkout button: one checkout per tap, however often it is tapped. */
@RunWith(RobolectricTestRunner::class)
class BasketViewModelTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [
             {"id": "p1", "name": "Tee", "variations": [{"variationId": "v1", "price": 20.0, "quantity": 5}]},
             {"id": "p2", "name": "Cap", "variations": [{"variationId": "c1", "price": 12.5, "quantity": 3}]}]}"""
    )

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("basket_vm_test", 0))
    // Baskets of 30 or more get one free cap.
    private val config = ConfigProvider().apply {
        infoConfig = InfoConfig(currencyCode = "GBP", giftProduct = GiftProductConfig(isAvailable = true, spendingLimit = 30.0, productId = "p2"))
    }
    private val basketRepository = BasketRepository(preferences)

    /** Screens never track here; the view model only needs the tracker to hand on. */
    private val noTracking = object : VennAnalyticsTracker {
        override fun trackScreenView(screenName: String) {}
        override fun trackLogin() {}
        override fun trackLocalePreference(localeCode: String) {}
        override fun removeRestockNotification(productId: String, variationId: String?) {}
        override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) {}
    }

    private val viewModel by lazy {
        FakeAndroidKeyStore.install()
        val api = RetrofitBuilder
            .retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
            .create(ShopApiService::class.java)
        val bookingService = BookingService(api)
        val productService = ProductService(bookingService)
        val productsService = ProductsService(api)
        val currencyService = CurrencyService(config, preferences, LocaleStore(app))
        val priceFormatter = PriceFormatter(config, currencyService)
        val mapper = ProductStateMapper(config, basketRepository, priceFormatter)
        val wishlist = WishlistRepository(
            preferences, AnalyticsRepository(app, AnalyticsCoordinator(productService, currencyService)), productsService, productService
        )
        BasketViewModel(
            basketRepository, productsService, productService,
            BasketDependencies(CurrencyHandlerImpl(preferences, LocaleStore(app)), priceFormatter, mapper, config, preferences),
            wishlist, CheckoutService(basketRepository, bookingService, preferences), config, DispatcherProvider(), noTracking,
            bookingService, EncryptedCustomerStore(app), preferences, mapper,
        )
    }

    private fun product(id: String, variationId: String) = Product(id = id, variations = listOf(ProductVariationConfig(variationId = variationId)))

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun checkoutTappedTwiceCreatesOneCheckout() {
        basketRepository.addToBasket(product("p1", "v1"), "v1", quantity = 2)
        basketRepository.addToBasket(product("p2", "c1"), "c1")

        viewModel.startCheckout()
        viewModel.startCheckout()
        waitFor { viewModel.state.value.basketEvent != null }

        assertEquals(1, store.backend.data.checkouts.size)
        val opened = viewModel.state.value.basketEvent!!.getContentIfNotHandled() as ToWebCheckout
        assertTrue(opened.url.contains("/checkout/"))
        assertEquals(PaymentState.IN_PROGRESS, viewModel.state.value.paymentState)
    }

    @Test
    fun giftIsAddedOnceTheBasketReachesTheSpendingLimit() {
        basketRepository.addToBasket(product("p1", "v1"), "v1")
        waitFor { !viewModel.state.value.isLoading && viewModel.state.value.basketTotal.signum() > 0 }
        assertNull(basketRepository.items().firstOrNull { it.productId == "p2" })

        basketRepository.updateBasketItemQuantity("p1", "v1", 2)
        waitFor { viewModel.state.value.giftWasAdded != null }

        assertEquals(1, basketRepository.items().single { it.productId == "p2" }.quantity)
        assertTrue(viewModel.state.value.giftWasAdded!!.getContentIfNotHandled() != null)
    }
}
