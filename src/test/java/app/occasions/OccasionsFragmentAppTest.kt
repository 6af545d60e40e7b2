package app.occasions

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import com.dorravex.android.startup.MainActivity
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
        dragDown(activity, run.nodes(activity).first { "Silk scarf" in run.texts(listOf(it)) }.boundsInRoot)
        assertFalse(run.texts(activity).toString(), "Silk scarf" in run.texts(activity))
        // The tab row moves the pager to the next look; the panel then shows that look's products.
        run.tap(activity, "Oxford shirt")
        run.tap(activity, "PRODUCTS")
        assertTrue(run.texts(activity).toString(), "Canvas belt" in run.texts(activity))
    }

    /** A look without products yet: the panel is a loading box (StoryPagerContent), and a drag over it closes it too (StoryLoadCoroutine). */
    @Test
    fun aLookWithoutProductsShowsTheLoadingBoxAndADragClosesIt() {
        val activity = openLooks()
        run.tap(activity, "Wool vest")
        // The loading indicator animates without end: from here frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        run.tap(activity, "PRODUCTS")
        frames()
        val loading = run.nodes(activity).filter { SemanticsProperties.ProgressBarRangeInfo in it.config }
        assertEquals(1, loading.size)
        dragDown(activity, loading.single().boundsInRoot)
        frames()
        assertTrue(run.nodes(activity).none { SemanticsProperties.ProgressBarRangeInfo in it.config })
    }

    private fun frames() {
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        run.settle()
    }

    private fun dragDown(activity: MainActivity, bounds: Rect) {
        val root = run.roots(activity.window.decorView).first().view
        val start = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val event = MotionEvent.obtain(start, start + 16L * step, if (step == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, bounds.center.x, bounds.center.y + 15 * step, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        MotionEvent.obtain(start, start + 200L, MotionEvent.ACTION_UP, bounds.center.x, bounds.center.y + 150, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        run.settle()
    }
}
