package app.gallery

import androidx.compose.ui.semantics.SemanticsActions
import app.ui.subscription.GalleryFragment
import com.dorravex.android.AppRun
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product page's gallery: a tap on a product image opens the full-screen gallery of its images. */
@RunWith(RobolectricTestRunner::class)
class ProductGalleryAppTest {
    private val run = AppRun("gallery") { data ->
        data.getJSONArray("products").put(JSONObject().put("id", "p5").put("handle", "wool-scarf").put("name", "Wool scarf")
            .put("images", JSONArray(listOf("https://example.invalid/scarf-1.jpg", "https://example.invalid/scarf-2.jpg")))
            .put("variations", JSONArray(listOf(JSONObject().put("variationId", "v5").put("variationName", "One size").put("price", 25.0).put("quantity", 2)))))
    }

    @After
    fun stop() = run.close()

    @Test
    fun anImageOpensTheFullScreenGallery() {
        val activity = run.main("https://shop.dorravex.com/products/wool-scarf")
        run.await { "Wool scarf".takeIf { it in run.texts(activity) } }
        // The page's image pager is its largest tappable node without text.
        run.nodes(activity).filter { SemanticsActions.OnClick in it.config && run.texts(listOf(it)).isEmpty() }
            .maxBy { it.boundsInRoot.width * it.boundsInRoot.height }
            .config[SemanticsActions.OnClick].action!!.invoke()
        run.settle()
        val gallery = activity.supportFragmentManager.findFragmentByTag("MEDIA_GALLERY") as GalleryFragment
        assertEquals(listOf("https://example.invalid/scarf-1.jpg", "https://example.invalid/scarf-2.jpg"), gallery.galleryMedia?.imageConfigs?.map { it.url })
        assertEquals(0, gallery.pageIndex)
    }
}
