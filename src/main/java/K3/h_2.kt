package K3

import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import k0.Lowered
import kotlinx.coroutines.flow.Flow

/** Paging's compose collection as the lowered callers name it. */
object h_2 {
    private val collect = Lowered("androidx.paging.compose.LazyPagingItemsKt", "collectAsLazyPagingItems")

    /** flow.collectAsLazyPagingItems() (default context: the default-mask bit of the second parameter). */
    @JvmStatic
    fun <T : Any> a(flow: Flow<PagingData<T>>, composer: Composer): LazyPagingItems<T> {
        @Suppress("UNCHECKED_CAST")
        return collect(flow, kotlin.coroutines.EmptyCoroutineContext, composer, 0, 2) as LazyPagingItems<T>
    }
}
