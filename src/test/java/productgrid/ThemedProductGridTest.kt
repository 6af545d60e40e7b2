/*
 * Renders ThemedProductGrid inside a Robolectric ComponentActivity, feeding it a paging flow built
 * from a fixed list, then reads the merged semantics tree. The tests check that product names
 * appear as cards, that clicking a card passes its ProductState to the open callback, and that an
 * empty list shows only the empty-content slot. grid builds and composes the screen, idles the
 * main looper and returns the nodes. texts and findRoot read those nodes.
 */
package productgrid

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.product.list.ProductListFragmentOptions
import app.productlist.EmptyListState
import app.productlist.ProductListState
import app.ui.fragments.BrandsPaging
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import placeholder.PlaceholderRatio

/** The product list's grid: the pager's products as cards (a tap opens one), or the empty content. */
@RunWith(RobolectricTestRunner::class)
class ThemedProductGridTest {
    /**
     * Composes one grid for the given products and returns every merged semantics node. Each
     * product the grid opens is appended to opened. ProductListState and
     * ProductListFragmentOptions are built positionally with a vertical card orientation. The
     * tests depend only on the products and the callbacks.
     */
    private fun grid(products: List<ProductState>, opened: MutableList<ProductState>): List<SemanticsNode> {
        val state = ProductListState(false, "Shirts", null, ProductCardOrientation.VERTICAL, false, 0, emptyList(), null, null, null, null, null, null)
        val options = ProductListFragmentOptions(EmptyListState("c1", null), true, true, false, ProductCardOrientation.VERTICAL, 2, BrandsPaging.values().first(), null, true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // A pager's states once its first page is in (PagingData.from alone carries none).
            val loaded = LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))
            // With all three load states NotLoading with endOfPaginationReached true, the
            // LazyPagingItems requests no further page and the list counts as fully loaded.
            val items = flowOf(PagingData.from(products, loaded)).collectAsLazyPagingItems()
            // Callbacks are positional. The third lambda receives a tapped product and records it,
            // and the composable lambda is the empty content, which shows Nothing here.
            ThemedProductGrid(
                state, PlaceholderRatio.PLP, items, null, options, VennStyles.values().first(), state.cardOrientation, false,
                {}, {}, { opened += it }, {}, { _, _ -> }, { Text("Nothing here") }, {},
            )
        }
        // Runs the first composition and the paging flow's collection on the main looper before
        // the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // activity.setContent puts the Compose host somewhere under the decor view, so the code
        // searches for its ViewRootForTest instead of reading a fixed child.
        return findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    @Test
    fun productsShowAsCardsAndATapOpensOne() {
        val opened = mutableListOf<ProductState>()
        val nodes = grid(listOf(ProductState(id = "p1", productName = "Linen shirt"), ProductState(id = "p2", productName = "Wool scarf")), opened)
        // containsAll, not equality, so other texts in the tree do not affect the check.
        assertTrue(texts(nodes).containsAll(listOf("Linen shirt", "Wool scarf")))

        // Picks the clickable node whose merged texts include Wool scarf, which is that card, and
        // invokes its click. The callback must then have received p2 and nothing else.
        nodes.first { SemanticsActions.OnClick in it.config && "Wool scarf" in texts(listOf(it)) }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("p2"), opened.map { it.id })
    }

    @Test
    fun emptyListShowsTheEmptyContent() {
        // Equality with a one-item list checks that the empty content's text is the only text in
        // the tree.
        assertEquals(listOf("Nothing here"), texts(grid(emptyList(), mutableListOf())))
    }

    /**
     * Collects the Text semantics of the given nodes. With merging on, a card's node carries the
     * texts of its children.
     */
    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    /**
     * Depth-first search of the view hierarchy for the first ViewRootForTest; returns null if
     * there is none.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }
}
