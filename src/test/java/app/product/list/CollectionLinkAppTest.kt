package app.product.list

import app.core2.AppComponent
import app.product.list.ListScreens.tap
import app.product.list.ListScreens.texts
import basket.BasketRepository
import com.dorravex.android.application.MainApplication
import com.dorravex.android.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A collection link opens the collection's product list; a listed product with one variation goes to the basket from its
 * card, and a card opens its product's page.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionLinkAppTest {
    private val run = AppRun(ListScreens.store("collection"))

    @After
    fun stop() = run.close()

    /** The list pages in after the category is looked up by its handle. */
    private fun openTops() = run.main("https://shop.dorravex.com/collections/tops").also { run.settle(); run.settle() }

    @Test
    fun aCollectionLinkListsItsProducts() {
        val activity = openTops()
        assertTrue(texts(activity).toString(), "Tops" in texts(activity))
        assertTrue("${texts(activity)} ${run.backend.requests}", listOf("Linen tee", "Oxford shirt", "Wool vest").all { it in texts(activity) })
    }

    @Test
    fun aListedProductsButtonAddsItsOneVariation() {
        val activity = openTops()
        // The last card with the button is the Oxford shirt's (the wool vest is sold out).
        tap(run, activity, "Add to basket")
        val basket = ((RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent).basketRepository.get() as BasketRepository
        assertEquals(listOf("p2" to "v2"), basket.items().map { it.productId to it.variationId })
    }

    @Test
    fun aListedProductsCardOpensItsPage() {
        val activity = openTops()
        tap(run, activity, "Oxford shirt")
        assertEquals("p2", activity.supportFragmentManager.findFragmentByTag("PDP")!!.requireArguments().getString("productId"))
    }
}
