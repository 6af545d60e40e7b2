/*
 * Checks ProductStateMapper.map, which turns a catalogue Product plus a wishlist flag into the
 * state that cards and the product page draw. The mapper is wired with real collaborators: a
 * ConfigProvider whose info config sets GBP and turns restock alerts on, a BasketRepository over a
 * test SharedPreferences file, and a PriceFormatter. The tests show stock coming from each
 * variation's quantity, the price from variations in stock, and the basket quantity from the
 * basket line.
 */
package app.productlist

import app.core2.ConfigProvider
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.shared.product.ProductQuantityState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.CurrencyService
import pricing.PriceFormatter

/** The product state the product page and cards draw, worked out from a catalogue product. */
@RunWith(RobolectricTestRunner::class)
class ProductStateMapperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(app.getSharedPreferences("mapper_test", 0))
    /**
     * GBP and restock alerts are the settings the price and restockable checks below depend on.
     */
    private val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP", restockNotifications = true) }
    /**
     * The mapper holds this basket, so a line added after it is built shows up in the next map
     * call.
     */
    private val basket = BasketRepository(preferences)
    private val mapper = ProductStateMapper(config, basket, PriceFormatter(config, CurrencyService(config, preferences, LocaleStore(app))))

    /**
     * Two sizes: S at 10.00 with nothing in stock, and M at 12.00 (compare-at 16.00) with five in
     * stock.
     */
    private val tee = Product(
        id = "p1",
        name = "Tee",
        variations = listOf(
            ProductVariationConfig(variationId = "s", variationName = "S", price = 10.0, quantity = 0),
            ProductVariationConfig(variationId = "m", variationName = "M", price = 12.0, compareAtPrice = 16.0, quantity = 5),
        ),
    )

    @Test
    fun outOfStockVariationIsMarkedAndThePriceComesFromStock() {
        val state = mapper.map(tee, isInWishlist = true)

        // Stock is decided per variation: S with quantity 0 is out, and M with quantity 5 is in.
        assertEquals(listOf(false, true), state.variations.map { it.isInStock })
        // One variation in stock is enough for the product not to be out of stock.
        assertFalse(state.isOutOfStock)
        assertTrue(state.isInWishlist)
        // The cheapest variation in stock is priced, with its discount off the compare-at price.
        val price = state.currentPrice as PriceState.OriginalPrice
        // M's discount off its compare-at price is (16 − 12) / 16 = 0.25, shown as 25.
        assertEquals(25, (price.discountState as ProductDiscountState.Discounted).percentage)
        // S is cheaper at 10.00 but has no stock, so the lowest price shown is M's 12.00.
        assertTrue(price.lowestPricedVariationPrice.contains("12.00"))
    }

    @Test
    fun productWithNothingInStockCanBeRestockedWhenAlertsAreOn() {
        val soldOut = tee.copy(variations = tee.variations.map { it.copy(quantity = 0) })
        val state = mapper.map(soldOut, false)
        assertTrue(state.isOutOfStock)
        // With restockNotifications on in the config, a product with nothing in stock is
        // restockable.
        assertTrue(state.isRestockable)
    }

    @Test
    fun basketQuantityComesFromTheBasketLine() {
        // With no basket line for the product, the quantity is Unknown rather than zero.
        assertEquals(ProductQuantityState.Unknown, mapper.map(tee, false).basketQuantity)
        basket.addToBasket(tee, "m", quantity = 2)

        // After two of size M are added, the state names that variation and its quantity.
        val known = mapper.map(tee, false).basketQuantity as ProductQuantityState.Known
        assertEquals("m", known.variationId)
        assertEquals(2, known.quantity)
    }
}
