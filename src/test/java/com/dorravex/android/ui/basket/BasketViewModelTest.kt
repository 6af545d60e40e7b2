/*
 * Drives BasketViewModel against an in-process store backend that StoreBackendRule starts from a
 * JSON catalogue of two products and one percentage discount code. The lazy viewModel builds a
 * real Retrofit client plus the services, pricing, wishlist and checkout classes on top of it. All
 * of them share one AppPreferences and one BasketRepository, which the tests fill directly. The
 * view model's work finishes on main-looper tasks, so each test idles the Robolectric main looper
 * and sleeps in short steps until the state it expects appears. It then checks the view model's
 * state, the basket's lines, the saved preferences or the checkouts the backend recorded.
 */
package com.dorravex.android.ui.basket

import com.dorravex.model.config.TierPointMultipliers
import java.math.BigDecimal
import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import android.os.Looper
import app.analytics.VennAnalyticsTracker
import app.basket2.BasketDependencies
import app.basket2.CheckoutFailed
import app.basket2.CheckoutPromptAction
import app.basket2.DiscountCodeState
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
import androidx.compose.runtime.mutableStateOf
import com.dorravex.model.config.CheckoutInfo
import com.dorravex.model.config.GiftProductConfig
import com.dorravex.model.config.InfoConfig
import currency.CurrencyHandlerImpl
import network.RetrofitBuilder
import network.StoreBackendRule
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * The rule serves this catalogue for each test and records the checkouts created in
     * store.backend.data, which the checkout tests count.
     */
    @get:Rule
    val store = StoreBackendRule(
        """{"products": [
             {"id": "p1", "name": "Tee", "variations": [{"variationId": "v1", "price": 20.0, "quantity": 5}]},
             {"id": "p2", "name": "Cap", "variations": [{"variationId": "c1", "price": 12.5, "quantity": 3}]}],
           "discounts": [{"code": "SUMMER10", "valueType": "percentage", "value": 10}]}"""
    )

    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("basket_vm_test", 0))
    // Baskets of 30 or more get one free cap.
    private val config = ConfigProvider().apply {
        // With p1 at 20.0, one tee (20) stays under the 30.0 limit and two (40) reach it, which
        // the gift test relies on; the gift is p2, the cap.
        infoConfig = InfoConfig(currencyCode = "GBP", giftProduct = GiftProductConfig(isAvailable = true, spendingLimit = 30.0, productId = "p2"))
    }
    /**
     * Tests add lines here directly, and the view model sees them through this same instance.
     */
    private val basketRepository = BasketRepository(preferences)

    /** Screens never track here; the view model only needs the tracker to hand on. */
    private val noTracking = object : VennAnalyticsTracker {
        override fun trackScreenView(screenName: String) {}
        override fun trackLogin() {}
        override fun trackLocalePreference(localeCode: String) {}
        override fun removeRestockNotification(productId: String, variationId: String?) {}
        override fun trackViewedCollection(categoryId: String, categoryName: String, categoryHandle: String) {}
    }

    /**
     * Built on first use inside a test; FakeAndroidKeyStore.install runs first because
     * EncryptedCustomerStore, built at the end, needs a keystore provider.
     */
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

    /**
     * Tries the condition for up to 10 seconds, running due main-looper tasks and sleeping 20 ms
     * between tries so background work can post its results. At the deadline it returns without
     * failing, so a condition never met shows up only as the next assertion failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun checkoutTappedTwiceCreatesOneCheckout() {
        // Two tees at 20.0 and one cap at 12.5 give a total of 52.5.
        basketRepository.addToBasket(product("p1", "v1"), "v1", quantity = 2)
        basketRepository.addToBasket(product("p2", "c1"), "c1")

        // Both taps happen before the looper is idled; expecting exactly one recorded checkout
        // means the second call must not start another.
        viewModel.startCheckout()
        viewModel.startCheckout()
        waitFor { viewModel.state.value.basketEvent != null }

        assertEquals(1, store.backend.data.checkouts.size)
        // getContentIfNotHandled consumes the event, so a later read of it would return null.
        val opened = viewModel.state.value.basketEvent!!.getContentIfNotHandled() as ToWebCheckout
        assertTrue(opened.url.contains("/checkout/"))
        assertEquals(PaymentState.IN_PROGRESS, viewModel.state.value.paymentState)
    }

    @Test
    fun giftIsAddedOnceTheBasketReachesTheSpendingLimit() {
        basketRepository.addToBasket(product("p1", "v1"), "v1")
        // Waits for a loaded, positive total so the check below sees settled state: one tee at
        // 20.0 is under the limit, so no cap is expected yet.
        waitFor { !viewModel.state.value.isLoading && viewModel.state.value.basketTotal.signum() > 0 }
        assertNull(basketRepository.items().firstOrNull { it.productId == "p2" })

        // Quantity 2 raises the total to 40.0, past 30.0, so the view model is expected to add one
        // p2 line by itself.
        basketRepository.updateBasketItemQuantity("p1", "v1", 2)
        waitFor { viewModel.state.value.giftWasAdded != null }

        assertEquals(1, basketRepository.items().single { it.productId == "p2" }.quantity)
        assertTrue(viewModel.state.value.giftWasAdded!!.getContentIfNotHandled() != null)
    }

    @Test
    fun quantitiesAreEditedAndAZeroQuantityRemovesTheLine() {
        basketRepository.addToBasket(product("p1", "v1"), "v1")
        basketRepository.addToBasket(product("p2", "c1"), "c1", quantity = 2)
        waitFor { viewModel.state.value.basketItems.size == 2 }

        // The line is taken from the view model's current items and passed back. The change from 2
        // to 1 is checked against the repository without waiting, so it is expected to land
        // synchronously.
        viewModel.updateQuantity(viewModel.state.value.basketItems.single { it.id == "p2" }, 1)
        assertEquals(1, basketRepository.items().single { it.productId == "p2" }.quantity)

        // Quantity 0 removes the line instead of keeping a line at zero; the view model's list
        // drops it only once the change reaches its state, hence the wait.
        viewModel.updateQuantity(viewModel.state.value.basketItems.single { it.id == "p2" }, 0)
        waitFor { viewModel.state.value.basketItems.size == 1 }
        assertEquals(listOf("p1"), basketRepository.items().map { it.productId })
        assertEquals(listOf("p1"), viewModel.state.value.basketItems.map { it.id })
    }

    @Test
    fun aRefusedDiscountCodeIsMarkedInvalidAndNotKept() {
        // SUMMER10 is in the backend's discount list, so it is expected to be accepted and saved
        // under the "discountCode" preference key.
        viewModel.onApplyClicked("SUMMER10")
        waitFor { viewModel.state.value.discountCodeState == DiscountCodeState.VALID }
        assertEquals("SUMMER10", preferences.preferences.getString("discountCode", null))

        // A code the backend does not know is expected to set the state to INVALID and also clear
        // the code kept before.
        viewModel.onApplyClicked("NOPE")
        waitFor { viewModel.state.value.discountCodeState == DiscountCodeState.INVALID }
        assertEquals(DiscountCodeState.INVALID, viewModel.state.value.discountCodeState)
        assertNull(preferences.preferences.getString("discountCode", null))
    }

    @Test
    fun anUnpaidCheckoutKeepsPollingAndThePaidOneEmptiesTheBasket() {
        basketRepository.addToBasket(product("p1", "v1"), "v1", quantity = 2)
        basketRepository.addToBasket(product("p2", "c1"), "c1")
        viewModel.startCheckout()
        waitFor { viewModel.state.value.basketEvent != null }
        // peekContent reads the event without consuming it, unlike getContentIfNotHandled.
        val checkoutUrl = (viewModel.state.value.basketEvent!!.peekContent() as ToWebCheckout).url

        // Nobody pays: after several polls (one every three seconds) the checkout is still open.
        repeat(4) { pollOnce() }
        assertEquals(PaymentState.IN_PROGRESS, viewModel.state.value.paymentState)
        assertFalse(basketRepository.items().isEmpty())

        // The test expects a request for the checkout's thank_you page to mark it as paid. The
        // loop then polls for up to 10 seconds until the view model returns to IDLE.
        val page = URL("$checkoutUrl/thank_you").openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        val deadline = System.currentTimeMillis() + 10_000
        // Each pollOnce moves the main looper on by one three-second poll interval.
        while (viewModel.state.value.paymentState != PaymentState.IDLE && System.currentTimeMillis() < deadline) pollOnce()

        assertEquals(PaymentState.IDLE, viewModel.state.value.paymentState)
        assertTrue(basketRepository.items().isEmpty())
    }

    @Test
    fun anEmptyBasketShowsNoLinesAndItsCheckoutFails() {
        // With nothing added, loading should end with no lines and a total of zero.
        waitFor { !viewModel.state.value.isLoading }
        assertTrue(viewModel.state.value.basketItems.isEmpty())
        assertEquals(0, viewModel.state.value.basketTotal.signum())

        // An empty basket's checkout is expected to give the CheckoutFailed event without reaching
        // the backend, so no checkout is recorded.
        viewModel.startCheckout()
        waitFor { viewModel.state.value.basketEvent != null }
        assertEquals(CheckoutFailed, viewModel.state.value.basketEvent!!.getContentIfNotHandled())
        assertTrue(store.backend.data.checkouts.isEmpty())
    }

    @Test
    fun theCheckoutNoteIsShownBeforeTheFirstCheckout() {
        // Setting a checkout note on the shared ConfigProvider makes CheckoutPromptAction show the
        // note before any checkout starts.
        config.infoConfig = config.infoConfig.copy(checkoutInfo = CheckoutInfo("Before you pay", "Orders ship in 3 days"))
        basketRepository.addToBasket(product("p1", "v1"), "v1")
        val noteRead = mutableStateOf(false)
        val showNote = mutableStateOf(false)
        // The action reads noteRead and showNote as Compose mutable states. While noteRead is
        // false, a tap only sets showNote and leaves payment IDLE; once it is true, a tap starts
        // the checkout.
        val checkoutTapped = CheckoutPromptAction(config, noteRead, showNote, viewModel, 0)

        checkoutTapped()
        assertTrue(showNote.value)
        assertEquals(PaymentState.IDLE, viewModel.state.value.paymentState)

        noteRead.value = true
        checkoutTapped()
        assertEquals(PaymentState.IN_PROGRESS, viewModel.state.value.paymentState)
    }

    @Test
    fun theBasketEarnsPointsAtTheTierMultiplierAndNoneWhenPaidWithPoints() {
        basketRepository.addToBasket(product("p1", "v1"), "v1", quantity = 2)
        waitFor { viewModel.state.value.basketTotal.signum() > 0 }
        // The expected points are the total times the multiplier 2, truncated by toInt; for a
        // total of 40.0 that is 80.
        val earned = viewModel.state.value.basketTotal.multiply(BigDecimal(2)).toInt()

        viewModel.calculateBasketTotalEarnPoints(TierPointMultipliers(multiplier = 2.0))
        assertEquals(earned, viewModel.state.value.totalEarnedPoints)

        // Redeem mode (paying with points) sets earned points to 0, and leaving it brings back the
        // tier-multiplied figure.
        viewModel.onCalculateTotalForRedeemMode(true)
        assertEquals(0, viewModel.state.value.totalEarnedPoints)
        viewModel.onCalculateTotalForRedeemMode(false)
        assertEquals(earned, viewModel.state.value.totalEarnedPoints)
    }

    /**
     * Moves the main looper's clock on three seconds so one due poll runs, sleeps so its network
     * reply can arrive, then idles again to run whatever the reply posted.
     */
    private fun pollOnce() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
