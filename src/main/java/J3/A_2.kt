package J3

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Paging's flow helpers under their obfuscated name. */
object A_2 {
    /** cachedIn: the pages are kept in [scope] and shared by every collector. */
    @JvmStatic
    fun <T : Any> b(pages: Flow<PagingData<T>>, scope: CoroutineScope): Flow<PagingData<T>> = pages.cachedIn(scope)
}
