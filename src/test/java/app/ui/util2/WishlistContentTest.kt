/*
 * Renders the wishlist content composable straight into a bare Robolectric activity, with no app
 * run or back end, and reads what it drew through Compose semantics. The test feeds a paging flow
 * holding one product and idles the main looper. It then takes the merged nodes from the Compose
 * root under the decor view. It checks that the empty-wishlist text is absent and that clicking
 * the first clickable node hands that product to the open callback.
 */
package app.ui.util2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import app.navbar.RecordingLinker
import app.ui.compose4.ViewState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wishlist screen's content by style: the saved products, or the empty wishlist when there are none. */
@RunWith(RobolectricTestRunner::class)
class WishlistContentTest {
    @Test
    fun einsteinShowsTheSavedProductsNotTheEmptyWishlist() {
        // All three load states are NotLoading with the end of pagination reached, so the list
        // reads as fully loaded rather than still refreshing.
        val loaded = LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))
        val state = ViewState(false, flowOf(PagingData.from(listOf(ProductState("p1", "Linen shirt")), loaded)), emptyList(), 0, null)
        val opened = mutableListOf<ProductState>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The sixth argument is the only callback that records anything: it collects each product
        // it is passed into opened, which the last assertion reads.
        activity.setContent { WishlistContent(VennStyles.Einstein, null, state, RecordingLinker(), {}, { opened += it }, {}, {}, {}, { _, _ -> }) }
        // Idling lets the first composition and the paging flow's collection run before the tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val texts = nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts.toString(), "Your wishlist is empty" !in texts)
        // The saved product's cell is drawn, and a tap on it opens the product.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("p1"), opened.map { it.id })
    }

    /**
     * Depth-first search for the first view that is a Compose test root; null when there is none,
     * which makes the caller's !! throw.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
