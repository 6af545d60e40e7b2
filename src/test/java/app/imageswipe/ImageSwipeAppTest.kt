package app.imageswipe

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.product.ui.ProductSelectorView
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A store whose list cells swipe their images (plp options' isSwipeImageEnabled, home's grid in style one) shows a
 * product with two images in the ImageSwipe carousel; a page on moves it to the second image. With the grid cell's
 * nudge on, a category list's first card nudges its image once; the second does not.
 */
@RunWith(RobolectricTestRunner::class)
class ImageSwipeAppTest {
    private val run = AppRun("imageswipe") { data ->
        val info = data.getJSONObject("info")
        info.put("screenConfigurations", JSONObject().put("productGridCell", "one")).put("productCellStyle", "plp")
        info.put("productCellOptionsConfiguration", JSONObject().put("plp", JSONObject().put("isSwipeImageEnabled", true)))
        data.getJSONArray("products").getJSONObject(0).put("images", JSONArray().put("linen-front.jpg").put("linen-back.jpg"))
        data.getJSONArray("products").getJSONObject(1).put("images", JSONArray().put("oxford-front.jpg").put("oxford-back.jpg"))
        info.getJSONObject("theme").put("productListTheme", JSONObject().put("grid", JSONObject()
            .put("cell", JSONObject().put("imageSwipeConfig", JSONObject().put("useNudge", true)))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun cardImagePagesToTheSecondImage() {
        val activity = run.main()
        // The one card with two images draws a pager: its nodes have a horizontal scroll range.
        val pager = run.await {
            cards(activity.window.decorView).flatMap { run.nodes(it, merged = false) }
                .firstOrNull { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        }
        val range = pager.config[SemanticsProperties.HorizontalScrollAxisRange]
        assertEquals(0f, range.value(), 0f)
        pager.config[SemanticsActions.PageRight].action!!.invoke()
        run.settle()
        // One page on: the pager has scrolled by its whole width, to the last of its two images.
        assertEquals(range.maxValue(), range.value(), 0.5f)
    }

    @Test
    fun aCategoryListNudgesItsFirstCardOnly() {
        // The float states that held the nudge's shift (-35) when their change was applied: each card image has its own.
        val nudged = mutableSetOf<Any>()
        val observer = Snapshot.registerApplyObserver { changed, _ -> nudged.addAll(changed.filter { (it as? MutableFloatState)?.floatValue == -35f }) }
        val activity = run.main("https://shop.dorravex.com/collections/tops")
        // The linen tee's and the oxford shirt's cards both swipe.
        run.await {
            cards(activity.window.decorView).flatMap { run.nodes(it, merged = false) }
                .filter { SemanticsProperties.HorizontalScrollAxisRange in it.config }.takeIf { it.size == 2 }
        }
        run.settle()
        observer.dispose()
        assertEquals(1, nudged.size)
    }

    private fun cards(view: View): List<ProductSelectorView> = when (view) {
        is ProductSelectorView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
        else -> emptyList()
    }
}
