/*
 * Builds a ModuleRepository over a real Retrofit client that reaches the back end StoreBackendRule
 * serves from STORE. The tests check what the repository loads and filters for CMS modules:
 * category products for grids, newest blog posts for carousels, and modules kept or hidden by
 * product availability or visibility. They also check the option rows it builds for a variation
 * selector. The repository is lazy, so it is built on first use, after the rule has started the
 * back end.
 */
package modules

import analytics.AnalyticsCoordinator
import analytics.AnalyticsRepository
import app.api.response.Success
import app.core2.ConfigProvider
import app.coroutines2.BlogsApi
import app.coroutines2.BlogsRepository
import app.network.serial.ShopApiService
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationOptionState
import com.dorravex.model.shared.product.ProductVariationState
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
import pricing.CurrencyService
import products.ProductService
import products.ProductsService
import service.BookingService
import wishlist.WishlistRepository

/** What the home screen and CMS pages load for their modules, from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class ModuleRepositoryTest {
    /**
     * The rule serves the STORE data to each test, and the repository's client reaches it through
     * RetrofitBuilder.baseUrl(app).
     */
    @get:Rule
    val store = StoreBackendRule(STORE)

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Preferences in their own shared-preferences file, handed to both the wishlist and the
     * repository.
     */
    private val preferences = AppPreferences(app.getSharedPreferences("modules_test", 0))

    /**
     * Lazy, so the client and services are made inside the test, once the rule's back end is
     * running.
     */
    private val repository by lazy {
        val retrofit = RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(app), RetrofitBuilder.okHttpClient())
        val api = retrofit.create(ShopApiService::class.java)
        val productService = ProductService(BookingService(api))
        val config = ConfigProvider().apply { infoConfig = InfoConfig(currencyCode = "GBP") }
        val coordinator = AnalyticsCoordinator(productService, CurrencyService(config, preferences, LocaleStore(app)))
        val wishlist = WishlistRepository(preferences, AnalyticsRepository(app, coordinator), ProductsService(api), productService)
        ModuleRepository(BookingService(api), wishlist, BlogsRepository(retrofit.create(BlogsApi::class.java)), preferences)
    }

    private fun module(json: String) = defaultJson.decodeFromString(ModuleConfig.serializer(), json)

    @Test
    fun productGridGetsTheFirstProductsOfItsCategory() = runBlocking {
        // productLimit 2 with three products in c1 gives p1 and p2, in the category's order.
        val grid = module("""{"moduleType":"vProductGrid","attributes":{"categoryId":"c1","productLimit":2}}""")
        val results = mutableMapOf<String, Result<List<Product>>>()

        // The callback is keyed by module uuid; the text box needs no category, so only the grid's
        // key is filled.
        repository.fetchCategories(listOf(grid, module("""{"moduleType":"vTextBox","attributes":{"bodyText":"Hi"}}"""))) { result, key ->
            results[key] = result
        }

        assertEquals(setOf(grid.uuid), results.keys)
        assertEquals(listOf("p1", "p2"), results.getValue(grid.uuid).getOrThrow().map { it.id })
    }

    @Test
    fun aFailedFetchReachesTheModuleAsAFailure() = runBlocking {
        val grid = module("""{"moduleType":"vProductGrid","attributes":{"categoryId":"c1"}}""")
        // Touching the lazy property builds the repository first; after the back end closes, the
        // fetch failure arrives in the callback as a failed Result.
        repository // built while the back end is up
        store.backend.close()
        var result: Result<List<Product>>? = null

        repository.fetchCategories(listOf(grid)) { r, _ -> result = r }

        assertTrue(result!!.isFailure)
    }

    @Test
    fun moduleNeedingProductsOfAnEmptyCategoryIsDropped() = runBlocking {
        // Each module needs products in a category: c1 has three, sale has none.
        val needsTops = module("""{"moduleType":"vTextBox","requiresProductsInCategoryId":"c1","attributes":{"bodyText":"New tops"}}""")
        val needsSale = module("""{"moduleType":"vTextBox","requiresProductsInCategoryId":"sale","attributes":{"bodyText":"Sale"}}""")
        var kept: List<ModuleConfig> = emptyList()

        // Modules whose required category is empty are removed, so only needsTops is kept.
        repository.preloadModules(listOf(needsTops, needsSale), null) { kept = it }

        assertEquals(listOf(needsTops), kept)
    }

    @Test
    fun signedInAndBookmarkModulesAreHiddenFromAGuestWithNoBookmarks() {
        val always = module("""{"moduleType":"vTextBox","attributes":{"bodyText":"Hello"}}""")
        val members = module("""{"moduleType":"vTextBox","visibilityCondition":"logInRequired","attributes":{"bodyText":"Members"}}""")
        val saved = module("""{"moduleType":"vBookmarksRow","visibilityCondition":"bookmarksRequired","attributes":{}}""")

        // For a guest with no bookmarks, modules needing a login or bookmarks are hidden, and an
        // item that is not a ModuleConfig is skipped.
        assertEquals(listOf(always), repository.resolveModules(listOf(always, members, saved, "not a module"), null, null))
    }

    @Test
    fun blogCarouselGetsTheNewestPosts() = runBlocking {
        val carousel = module("""{"moduleType":"vBlogPostCarousel","attributes":{}}""")
        val flows = mutableMapOf<String, Any?>()

        // Each carousel gets a flow keyed by its uuid; first() takes its first emission, a Success
        // wrapping the post list.
        repository.fetchBlogPosts(listOf(carousel)) { key, _, flow -> flows[key] = flow.first() }

        val posts = ((flows.getValue(carousel.uuid) as Success<*>).data as BlogPostList).data!!.blogPosts
        // Newest first: b2's createdAt is later than b1's.
        assertEquals(listOf("b2", "b1"), posts.map { it.id })
    }

    @Test
    fun optionsSelectorListsEachValueOnceInStockWhenAnyVariationIs() {
        fun variation(id: String, size: String, colour: String, inStock: Boolean) = ProductVariationState(
            id, "$size / $colour", inStock, 20.0, 20.0,
            options = listOf(ProductVariationOptionState("Size", size), ProductVariationOptionState("Colour", colour)),
        )
        // Only v2 is in stock; v1 and v3 are not.
        val variations = listOf(variation("v1", "S", "Red", false), variation("v2", "M", "Red", true), variation("v3", "S", "Blue", false))

        // Each value appears once per option, in order of first sight, and is in stock if any
        // variation with it is. S appears only on v1 and v3, so it is out; M and Red are on v2, so
        // they are in; Blue appears only on v3, so it is out.
        val rows = repository.variationOptions(ProductState("p1", "Tee", variations = variations), variations)!!

        assertEquals(listOf("Size", "Colour"), rows.map { it.optionName })
        assertEquals(listOf(OptionsSelectorItemValue("S", false), OptionsSelectorItemValue("M", true)), rows[0].optionValues)
        assertEquals(listOf(OptionsSelectorItemValue("Red", true), OptionsSelectorItemValue("Blue", false)), rows[1].optionValues)
    }

    private companion object {
        /**
         * Data for the back end: p3 has quantity 0, sale lists no products, and the two posts
         * differ in creation time.
         */
        const val STORE = """{
          "products": [
            {"id": "p1", "name": "Tee", "variations": [{"variationId": "v1", "price": 20.0, "quantity": 5}]},
            {"id": "p2", "name": "Shirt", "variations": [{"variationId": "v2", "price": 35.0, "quantity": 2}]},
            {"id": "p3", "name": "Vest", "variations": [{"variationId": "v3", "price": 15.0, "quantity": 0}]}],
          "categories": [
            {"id": "c1", "handle": "tops", "name": "Tops", "_products": ["p1", "p2", "p3"]},
            {"id": "sale", "handle": "sale", "name": "Sale", "_products": []}],
          "blogPosts": [
            {"id": "b1", "slug": "linen-care", "title": "Caring for linen", "createdAt": "2024-01-10T09:00:00"},
            {"id": "b2", "slug": "summer-edit", "title": "The summer edit", "createdAt": "2024-05-02T09:00:00"}]
        }"""
    }
}
