package app.gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.pdp.jobs.ProductFragment
import app.ui.subscription.GalleryFragment
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The product page's gallery: a tap on a product image opens the full-screen gallery of its images (a variation with no
 * images of its own keeps the product's); the page control under it.
 */
@RunWith(RobolectricTestRunner::class)
class ProductGalleryAppTest {
    private val run = AppRun("gallery") { data ->
        data.getJSONArray("products").put(JSONObject().put("id", "p5").put("handle", "wool-scarf").put("name", "Wool scarf")
            .put("images", JSONArray(listOf("https://example.invalid/scarf-1.jpg", "https://example.invalid/scarf-2.jpg")))
            .put("variations", JSONArray(listOf(JSONObject().put("variationId", "v5").put("variationName", "Cream").put("price", 25.0).put("quantity", 2),
                JSONObject().put("variationId", "v5g").put("variationName", "Grey").put("price", 25.0).put("quantity", 2)))))
        // The gallery shows the chosen variation's images; these images name no variation, so they show for each.
        data.getJSONObject("info").put("productPage", JSONArray().put(JSONObject().put("moduleType", "vGallery")
            .put("attributes", JSONObject().put("imageFilter", "includesSelectedVariantId"))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun anImageOpensTheFullScreenGallery() {
        val activity = run.main("https://shop.dorravex.com/products/wool-scarf")
        run.await { "Wool scarf".takeIf { it in run.texts(activity) } }
        // The variation chips are below the image; the page picks Grey as their tap does.
        val pdp = activity.supportFragmentManager.findFragmentByTag("PDP") as ProductFragment
        pdp.viewModel.selectVariation(pdp.viewModel.state.value.data.productState!!.variations.last())
        run.settle()
        // The page's image pager is its largest tappable node without text.
        run.nodes(activity).filter { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() }
            .maxBy { it.boundsInRoot.width * it.boundsInRoot.height }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        val gallery = activity.supportFragmentManager.findFragmentByTag("MEDIA_GALLERY") as GalleryFragment
        assertEquals(listOf("https://example.invalid/scarf-1.jpg", "https://example.invalid/scarf-2.jpg"), gallery.galleryMedia?.imageConfigs?.map { it.url })
        assertEquals(0, gallery.pageIndex)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePageControlMarksTheShownPage() {
        val activity = run.main("https://shop.dorravex.com/products/wool-scarf")
        val decor = activity.window.decorView
        val (root, pager) = run.roots(decor).firstNotNullOf { root ->
            root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { SemanticsProperties.HorizontalScrollAxisRange in it.config }?.let { root to it }
        }
        val at = IntArray(2).also { root.view.getLocationInWindow(it) }
        val dp = activity.resources.displayMetrics.density
        // A dot a page, 8dp wide and 8dp apart, centred 12dp under the pages; the shown page's is black.
        fun dots() = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).let { bitmap ->
            decor.draw(Canvas(bitmap))
            (0..1).map { bitmap.getPixel((at[0] + pager.boundsInRoot.center.x + (16 * it - 8) * dp).toInt(), (at[1] + pager.boundsInRoot.bottom + 12 * dp).toInt()) }
        }
        assertEquals(listOf(Color.BLACK, Color.LTGRAY), dots())
        pager.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        run.settle()
        assertEquals(listOf(Color.LTGRAY, Color.BLACK), dots())
    }
}
