package orders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import runtime.callComposable

/**
 * The order list's last item (item scope, composer, change bits): a progress ring while the next page of
 * [orders] loads (or while the list has not loaded yet); [kind] tells the two order lists apart.
 */
class OrderListFooter(private val orders: LazyPagingItems<*>?, @Suppress("unused") private val kind: Int) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        callComposable(composer as Composer, (changed as Number).toInt()) {
            if (orders == null || orders.loadState.append is LoadState.Loading) {
                CircularProgressIndicator(Modifier.fillMaxWidth().padding(16.dp).wrapContentWidth())
            }
        }
    }
}
