/*
 * Runs HomeViewModel on Robolectric against a StoreBackendRule built from the STORE JSON, with
 * every collaborator created for real by viewModel(). Each test first calls viewModel() with its
 * own InfoConfig, which also sets the basket, wishlist and mapper fields that the assertions then
 * read. Module data that arrives later is awaited by collecting uiState with first() under a
 * ten-second withTimeout. Single-page and multi-page layouts are read straight from uiState.value
 * after loadHomepage returns. Products are turned into view states with the same mapper the view
 * model holds before they are passed to addToBasket or toggleWishlist.
 */
package com.dorravex.android.ui.home

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import app.core2.ConfigProvider
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import app.productlist.ProductStateMapper
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.defaultJson
import currency.CurrencyHandlerImpl
import home.MultiSection
import home.SingleSection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import modules.ModuleRepository
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pricing.CurrencyService
import pricing.PriceFormatter
import products.ProductService
import products.ProductsService
import service.BookingService
import wishlist.WishlistRepository

/** The home screen as HomeFragment starts it: the config's homepage modules, then their data. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * The products, stock and category contents that the assertions expect are the ones in STORE,
     * which this rule is built from.
     */
    @get:Rule
    val store = StoreBackendRule(STORE)

    /**
     * Decodes a module with the app's shared defaultJson, so the test modules go through the same
     * decoding as modules delivered in a config; category data is later looked up by the decoded
     * module's uuid.
     */
    private fun module(json: String) = defaultJson.decodeFromString(ModuleConfig.serializer(), json)

    private val text = module("""{"moduleType":"vTextBox","attributes":{"bodyText":"Welcome"}}""")
    /**
     * A grid over category c1 limited to 2 products: c1 lists p1, p2 and p3, so only p1 and p2 are
     * expected.
     */
    private val tops = module("""{"moduleType":"vProductGrid","attributes":{"categoryId":"c1","productLimit":2}}""")
    /**
     * Needs products in category sale, which STORE leaves empty, so loadHomepage is expected to
     * drop this module.
     */
    private val sale = module("""{"moduleType":"vTextBox","requiresProductsInCategoryId":"sale","attributes":{"bodyText":"Sale"}}""")

    /**
     * Set by viewModel(); reading any of these before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var basket: BasketRepository
    private lateinit var wishlist: WishlistRepository
    private lateinit var mapper: ProductStateMapper

    /**
     * Wires one object graph for both the view model and the test, so the basket, wishlist and
     * mapper that the assertions inspect are the instances the view model writes to; calling it
     * again replaces all three fields.
     */
    private fun viewModel(info: InfoConfig): HomeViewModel {
        val app = RuntimeEnvironment.getApplication()
        // Mode 0 is Context.MODE_PRIVATE; each view-model test in this set uses its own
        // preferences file name.
        val preferences = AppPreferences(app.getSharedPreferences("home_test", 0))
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
        val api = retrofit.create(ShopApiService::class.java)
        val productService = ProductService(BookingService(api))
        // The test's InfoConfig is the only config given, so its homepage, homepages and
        // secondaryHomepageIndex decide what loadHomepage lays out.
        val config = ConfigProvider().apply { infoConfig = info }
        val currency = CurrencyService(config, preferences, LocaleStore(app))
        wishlist = WishlistRepository(preferences, AnalyticsRepository(app, AnalyticsCoordinator(productService, currency)), ProductsService(api), productService)
        basket = BasketRepository(preferences)
        val formatter = PriceFormatter(config, currency)
        mapper = ProductStateMapper(config, basket, formatter)
        return HomeViewModel(
            preferences, config, basket, mapper, wishlist,
            ModuleRepository(BookingService(api), wishlist, BlogsRepository(retrofit.create(BlogsApi::class.java)), preferences),
            CurrencyHandlerImpl(preferences, LocaleStore(app)), formatter, ImagePreferenceContext(),
        )
    }

    @Test
    fun homeShowsItsModulesWithTheirProducts() = runBlocking {
        val viewModel = viewModel(InfoConfig(currencyCode = "GBP", homepage = listOf(text, tops, sale)))

        viewModel.loadHomepage(false)

        // The grid gets its category's products; the module needing the empty sale category goes.
        val state = withTimeout(10_000) {
            // Waits for the state in which both the filtering and the product fetch are done: two
            // items remain and the grid's products are keyed by tops.uuid; earlier SingleSection
            // states without them are skipped.
            viewModel.uiState.first { (it as SingleSection).items.size == 2 && it.data.categoryList.containsKey(tops.uuid) }
        } as SingleSection
        // Example: [text, tops, sale] becomes [text, tops] once the empty sale category is seen.
        assertEquals(listOf(text, tops), state.items)
        assertEquals(listOf("p1", "p2"), state.data.categoryList.getValue(tops.uuid).map { it.id })
    }

    @Test
    fun severalHomepagesAreShownAsPages() = runBlocking {
        val viewModel = viewModel(InfoConfig(currencyCode = "GBP", homepages = listOf(listOf(text), listOf(tops))))

        viewModel.loadHomepage(false)

        // Read without waiting, so two homepages must already be a MultiSection, one list of
        // modules per page, by the time loadHomepage returns.
        assertEquals(listOf(listOf(text), listOf(tops)), (viewModel.uiState.value as MultiSection).items)
    }

    @Test
    fun theSecondaryHomeTabShowsItsHomepageAsOneColumn() = runBlocking {
        // secondaryHomepageIndex 1 picks homepages[1], which is [tops].
        val viewModel = viewModel(InfoConfig(currencyCode = "GBP", homepages = listOf(listOf(text), listOf(tops)), secondaryHomepageIndex = 1))

        // Passing true asks for the secondary home tab, which is expected as a SingleSection
        // rather than pages.
        viewModel.loadHomepage(true)

        assertEquals(listOf(tops), (viewModel.uiState.value as SingleSection).items)
    }

    @Test
    fun addingFromAModuleFillsTheBasketAndItsCount() = runBlocking {
        val viewModel = viewModel(InfoConfig(currencyCode = "GBP", homepage = listOf(tops)))
        viewModel.loadHomepage(false)
        val state = withTimeout(10_000) {
            viewModel.uiState.first { (it as SingleSection).data.categoryList.containsKey(tops.uuid) }
        } as SingleSection
        // The Tee as served from STORE, with its one variation v1 and 5 in stock.
        val tee = state.data.categoryList.getValue(tops.uuid).first { it.id == "p1" }

        viewModel.addToBasket(mapper.map(tee, false), 2)

        // One line for p1's only variation v1 with the quantity passed in, 2; the count awaited
        // next is 1, so it counts basket lines, not units.
        assertEquals(listOf(Triple("p1", "v1", 2)), basket.items().map { Triple(it.productId, it.variationId, it.quantity) })
        // The top bar's basket count follows the basket.
        withTimeout(10_000) { viewModel.uiState.first { (it as SingleSection).basketItemCount == 1 } }
        // Makes the runBlocking block, and so the test method, return Unit; otherwise the last
        // withTimeout would make it return a state, and JUnit only runs void test methods.
        Unit
    }

    @Test
    fun aProductWithNothingInStockIsNotAdded() {
        val viewModel = viewModel(InfoConfig(currencyCode = "GBP"))
        // The only variation has quantity 0.
        val vest = Product(id = "p3", name = "Vest", variations = listOf(ProductVariationConfig(variationId = "v3", price = 15.0, quantity = 0)))

        viewModel.addToBasket(mapper.map(vest, false), 1)

        // Adding 1 when the stock is 0 leaves the basket empty.
        assertEquals(emptyList<Any>(), basket.items())
    }

    @Test
    fun theWishlistButtonOfAModuleBookmarksTheProduct() {
        val viewModel = viewModel(InfoConfig(currencyCode = "GBP"))
        val tee = Product(id = "p1", name = "Tee", variations = listOf(ProductVariationConfig(variationId = "v1", price = 20.0, quantity = 5)))

        // The product is built locally, so no homepage has to be loaded before the bookmark.
        viewModel.toggleWishlist(mapper.map(tee, false))

        assertTrue(wishlist.containsProduct("p1"))
    }

    private companion object {
        /**
         * The fake backend's catalogue: c1 holds all three products, with p3 out of stock, and
         * sale holds none.
         */
        const val STORE = """{
          "products": [
            {"id": "p1", "name": "Tee", "variations": [{"variationId": "v1", "price": 20.0, "quantity": 5}]},
            {"id": "p2", "name": "Shirt", "variations": [{"variationId": "v2", "price": 35.0, "quantity": 2}]},
            {"id": "p3", "name": "Vest", "variations": [{"variationId": "v3", "price": 15.0, "quantity": 0}]}],
          "categories": [
            {"id": "c1", "handle": "tops", "name": "Tops", "_products": ["p1", "p2", "p3"]},
            {"id": "sale", "handle": "sale", "name": "Sale", "_products": []}]
        }"""
    }
}
