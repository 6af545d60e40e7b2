package content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.product.list.ProductListFragment
import app.productlist.ProductListState

/**
 * The product list scaffold's content (kind 17): the fragment's list under the scaffold's padding.
 * Scaffold calls it with (padding, composer, changed); the source-form content runs through a
 * composable lambda invoked with that composer.
 */
class ScaffoldContentLambda(
    private val fragment: ProductListFragment,
    private val state: ProductListState,
    private val pagingItems: LazyPagingItems<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    private val content: @Composable (PaddingValues) -> Unit = { padding -> fragment.renderContent(state, padding, pagingItems) }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // An unchecked generic cast: `as Function3` would run Kotlin's arity check, which a
        // ComposableLambda fails.
        erased<Function3<Any?, Composer, Int, Unit>>(content).invoke(p1, p2 as Composer, (p3 as Number).toInt())
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
