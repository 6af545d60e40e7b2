package app.occasions

import android.view.MotionEvent
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import com.dorravex.model.shared.product.ProductState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The looks tab: opening it loads the occasions category's products as the looks and shows their names. */
@RunWith(RobolectricTestRunner::class)
class OccasionsFragmentAppTest {
    private val run = AppRun("occasions") { data ->
        val info = data.getJSONObject("info")
        info.put("occasionsCategoryId", "c1")
        info.getJSONArray("vennTabBarItems").put(JSONObject().put("tabBarType", "story").put("title", "Looks"))
        // A store with a looks tab sends its story theme: the look names and labels are drawn in its title styles.
        info.put("theme", info.optJSONObject("theme") ?: JSONObject())
        info.getJSONObject("theme").put("storyTheme", JSONObject().put("hypatia", JSONObject()
            .put("titles", JSONObject()).put("selectedTitle", JSONObject()).put("productsButton", JSONObject().put("text", "PRODUCTS"))))
        // The first two looks have an image each and point at a category of recommended products through a numeric tag.
        val products = data.getJSONArray("products")
        products.getJSONObject(0).put("tags", "7").put("images", JSONArray().put("https://img.invalid/p1.jpg"))
        products.getJSONObject(1).put("tags", "8").put("images", JSONArray().put("https://img.invalid/p2.jpg"))
        products.put(JSONObject().put("id", "p4").put("handle", "silk-scarf").put("name", "Silk scarf"))
        products.put(JSONObject().put("id", "p5").put("handle", "canvas-belt").put("name", "Canvas belt"))
        data.getJSONArray("categories").put(JSONObject().put("id", "7").put("_products", JSONArray().put("p4")))
            .put(JSONObject().put("id", "8").put("_products", JSONArray().put("p5")))
    }

    @After
    fun stop() = run.close()

    private fun openLooks() = run.main().also { activity ->
        val nav = activity.binding.bottomNavigation
        nav.selectedItemId = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title.toString() == "Looks" }.itemId
        run.settle()
    }

    @Test
    fun theLooksTabLoadsTheOccasionsProducts() {
        val activity = openLooks()
        val fragment = activity.supportFragmentManager.findFragmentByTag("occasions") as OccasionsFragment
        @Suppress("UNCHECKED_CAST")
        val looks = ((fragment.occasionsViewModel.uiState.value as ReadyState).products as List<ProductState>).map { it.productName }
        assertEquals(listOf("Linen tee", "Oxford shirt", "Wool vest"), looks)
        // The looks' names show in the tab row, with the first look's label and the overlay's products button.
        val texts = run.texts(activity)
        assertTrue(texts.toString(), listOf("Linen tee", "Oxford shirt", "Wool vest", "LOOK 01", "PRODUCTS").all { it in texts })
    }

    /** The products button opens the current look's recommended products; a drag over them closes the panel (StoryRefreshCoroutine). */
    @Test
    fun theProductsPanelShowsTheLooksProductsAndADragClosesIt() {
        val activity = openLooks()
        assertFalse("Silk scarf" in run.texts(activity))
        run.tap(activity, "PRODUCTS")
        assertTrue(run.texts(activity).toString(), "Silk scarf" in run.texts(activity))
        val row = run.nodes(activity).first { "Silk scarf" in run.texts(listOf(it)) }.boundsInRoot
        val root = run.roots(activity.window.decorView).first().view
        (0..10).forEach { step ->
            val event = MotionEvent.obtain(1000L, 1000L + 16L * step, if (step == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, row.center.x, row.center.y + 15 * step, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        MotionEvent.obtain(1000L, 1200L, MotionEvent.ACTION_UP, row.center.x, row.center.y + 150, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        run.settle()
        assertFalse(run.texts(activity).toString(), "Silk scarf" in run.texts(activity))
        // The tab row moves the pager to the next look; the panel then shows that look's products.
        run.tap(activity, "Oxford shirt")
        run.tap(activity, "PRODUCTS")
        assertTrue(run.texts(activity).toString(), "Canvas belt" in run.texts(activity))
    }
}
