package app.product.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorravex.model.shared.product.ProductState

/** The number of products loaded so far. */
internal fun LazyPagingItems<ProductState>.count(): Int = itemCount

/** The item after the loaded products: a progress indicator while the next page loads. */
@Composable
internal fun LazyPagingItems<ProductState>.render() {
    if (loadState.append is LoadState.Loading) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** The cells mark the list's first product as isPriority; the state holds it as isFirstProductInList. */
internal fun ProductState.copy(isPriority: Boolean): ProductState = copy(isFirstProductInList = isPriority)
