package app.product.list

import app.core2.AppComponent
import app.product.list.ListScreens.tap
import app.product.list.ListScreens.texts
import basket.BasketRepository
import com.dorravex.android.application.MainApplication
import com.dorravex.android.AppRun
import com.dorravex.android.startup.MainActivity
import app.pdp.jobs.ProductFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import org.json.JSONObject
import wishlist.WishlistRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A collection link opens the collection's product list (a link to no collection lists nothing), which a tag chosen in its
 * filter page narrows; a listed product with one variation goes to the basket from its card (one with several opens its
 * page), a card opens its product page, its heart keeps it in the wishlist, and a sold-out product's notify me opens the
 * alert sheet.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionLinkAppTest {
    // Back-in-stock alerts on: the sold-out wool vest's card offers notify me. The linen tee gets a second size.
    private val run = AppRun(ListScreens.store("collection").apply {
        writeText(JSONObject(readText()).also {
            it.getJSONObject("info").put("restockNotifications", true)
            it.getJSONArray("products").getJSONObject(0).getJSONArray("variations").put(JSONObject().put("variationId", "v1l").put("price", 20.0).put("quantity", 5))
        }.toString())
    })

    @After
    fun stop() = run.close()

    /** The app started from the Tops collection's link. */
    private fun openTops() = run.main("https://shop.dorravex.com/collections/tops").also {
        // The list pages in after the category is looked up by its handle.
        run.settle()
        run.settle()
    }

    /** The id of the product on the product page that opened. */
    private fun openedProductId(activity: MainActivity): String {
        val pdp = run.await { activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment? }
        return run.await { pdp.viewModel.state.value.data.productState }.id
    }

    @Test
    fun aCollectionLinkListsItsProducts() {
        val activity = openTops()
        assertTrue(texts(activity).toString(), "Tops" in texts(activity))
        assertTrue("${texts(activity)} ${run.backend.requests}", listOf("Linen tee", "Oxford shirt", "Wool vest").all { it in texts(activity) })
    }

    @Test
    fun aCollectionLinksListNarrowsByATagChosenInTheFilterPage() {
        val activity = openTops()
        tap(run, activity, "Filter")
        // The sheet lists the sort orders first: each choice is tapped with the list scrolled to its end.
        listOf("Colour", "Blue").forEach {
            run.nodes(activity).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
            tap(run, activity, it)
        }
        tap(run, activity, "Apply")
        val all = listOf("Linen tee", "Oxford shirt", "Wool vest")
        val listed = run.await { texts(activity).filter { it in all || it == "No products found" }.takeIf { it.isNotEmpty() } }
        assertEquals("${run.backend.requests}", listOf("Oxford shirt"), listed)
    }

    @Test
    fun aLinkToNoCollectionListsNothing() {
        val activity = run.main("https://shop.dorravex.com/collections/hats")
        run.await { texts(activity).takeIf { "No products found" in it } }
    }

    @Test
    fun aListedProductsButtonAddsItsOneVariation() {
        val activity = openTops()
        // The last card with the button is the Oxford shirt's (the wool vest is sold out).
        tap(run, activity, "Add to basket")
        val basket = ((RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent).basketRepository.get() as BasketRepository
        assertEquals(listOf("p2" to "v2"), basket.items().map { it.productId to it.variationId })
        // The linen tee's button (the first) opens its page instead: it has two variations.
        run.nodes(activity).first { SemanticsActions.OnClick in it.config && "Add to basket" in run.texts(listOf(it)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        assertEquals("p1", openedProductId(activity))
        assertEquals(1, basket.items().size)
    }

    @Test
    fun aListedProductsCardOpensItsPage() {
        val activity = openTops()
        tap(run, activity, "Linen tee")
        assertEquals("p1", openedProductId(activity))
    }

    @Test
    fun aListedProductsHeartAndNotifyMeActOnIt() {
        val activity = openTops()
        // The heart is the first clickable without text after the linen tee's card.
        val nodes = run.nodes(activity)
        val card = nodes.indexOfFirst { SemanticsActions.OnClick in it.config && "Linen tee" in run.texts(listOf(it)) }
        nodes.drop(card + 1).first { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        val component = (RuntimeEnvironment.getApplication() as MainApplication).lazyComponent.generatedComponent() as AppComponent
        assertTrue((component.wishlistRepository.get() as WishlistRepository).containsProduct("p1"))
        tap(run, activity, "Notify me")
        assertTrue(activity.supportFragmentManager.findFragmentByTag("restock_notification") is DialogFragment)
    }
}
