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
    @get:Rule
    val store = StoreBackendRule(STORE)

    private fun module(json: String) = defaultJson.decodeFromString(ModuleConfig.serializer(), json)

    private val text = module("""{"moduleType":"vTextBox","attributes":{"bodyText":"Welcome"}}""")
    private val tops = module("""{"moduleType":"vProductGrid","attributes":{"categoryId":"c1","productLimit":2}}""")
    private val sale = module("""{"moduleType":"vTextBox","requiresProductsInCategoryId":"sale","attributes":{"bodyText":"Sale"}}""")

    private fun viewModel(info: InfoConfig): HomeViewModel {
        val app = RuntimeEnvironment.getApplication()
        val preferences = AppPreferences(app.getSharedPreferences("home_test", 0))
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
        val api = retrofit.create(ShopApiService::class.java)
        val productService = ProductService(BookingService(api))
        val config = ConfigProvider().apply { infoConfig = info }
        val currency = CurrencyService(config, preferences, LocaleStore(app))
        val wishlist = WishlistRepository(preferences, AnalyticsRepository(app, AnalyticsCoordinator(productService, currency)), ProductsService(api), productService)
        val basket = BasketRepository(preferences)
        val formatter = PriceFormatter(config, currency)
        return HomeViewModel(
            preferences, config, basket, ProductStateMapper(config, basket, formatter), wishlist,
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
            viewModel.uiState.first { (it as SingleSection).items.size == 2 && it.data.categoryList.containsKey(tops.uuid) }
        } as SingleSection
        assertEquals(listOf(text, tops), state.items)
        assertEquals(listOf("p1", "p2"), state.data.categoryList.getValue(tops.uuid).map { it.id })
    }

    @Test
    fun severalHomepagesAreShownAsPages() = runBlocking {
        val viewModel = viewModel(InfoConfig(currencyCode = "GBP", homepages = listOf(listOf(text), listOf(tops))))

        viewModel.loadHomepage(false)

        assertEquals(listOf(listOf(text), listOf(tops)), (viewModel.uiState.value as MultiSection).items)
    }

    private companion object {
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
