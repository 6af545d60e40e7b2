package app.pdp.jobs

import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The product page's modules: a page with a price bar, reviews, related products, a blog carousel, a product grid and
 * recommendations loads their data (the product's Judge.me reviews, the posts, the grid's category products, the
 * recommended products) and draws them.
 */
@RunWith(RobolectricTestRunner::class)
class ProductModuleDataAppTest {
    private val run = AppRun("product-module-data") { data ->
        fun module(type: String, attributes: JSONObject = JSONObject()) = JSONObject().put("moduleType", type).put("attributes", attributes)
        data.getJSONObject("info").put("productPage", JSONArray().put(module("vProductPriceBar")).put(module("vReviewCards"))
            .put(module("vRelatedProductsCarousel")).put(module("vBlogPostCarousel"))
            .put(module("vProductGrid", JSONObject().put("categoryId", "c1"))).put(module("vProductRecommendations")))
        // The shirt's related product: the vest.
        data.getJSONArray("products").getJSONObject(1)
            .put("relatedProducts", JSONArray().put(JSONObject().put("productId", "p3").put("title", "Matching vest")))
    }

    @After
    fun stop() = run.close()

    @Test
    fun theModulesLoadTheirData() {
        val activity = run.main("https://shop.dorravex.com/products/oxford-shirt")
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        val reviews = run.await { pdp.viewModel.state.value.data.judgeMeResponse }
        assertEquals(1, reviews.count)
        val grid = run.await { pdp.viewModel.state.value.data.categoryList.values.firstOrNull() }
        assertEquals(listOf("p1", "p2", "p3"), grid.map { it.id })
        // The back end recommends the products of the shirt's category.
        val recommended = run.await { pdp.viewModel.state.value.data.recommendedListState.values.firstOrNull() }
        assertEquals(listOf("p1", "p3"), recommended.map { it.id })
    }

    @Test
    fun thePriceBarReviewsAndRelatedProductsShowAndARelatedProductOpens() {
        val activity = run.main("https://shop.dorravex.com/products/oxford-shirt")
        val page = (activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment).requireView()
        val texts = run.await { run.texts(page).takeIf { "Great fit" in it && "Matching vest" in it } }
        // The price bar's price stands for the page's own price line.
        assertTrue(texts.toString(), "£35.00" in texts && "35.00" !in texts)
        run.tap(page, "Matching vest")
        assertEquals("p3", activity.supportFragmentManager.findFragmentByTag("PDP")!!.requireArguments().getString("productId"))
    }

    @Test
    fun aBlogPostModuleOpensThePost() {
        val activity = run.main("https://shop.dorravex.com/products/oxford-shirt")
        // The carousel's tap reaches the page's blog post callback (PdpStateCallback 6).
        run.tap((activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment).requireView(), "Caring for linen")
        assertEquals("b1", activity.supportFragmentManager.findFragmentByTag("BlogPostFragment")!!.requireArguments().getString("BLOG_POST_ID"))
    }
}
