package J3

import androidx.paging.PagingSource

/** The factory that makes a new paging source for each generation of pages. */
class J0_2<K : Any, V : Any>(
    private val factory: () -> Any?,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : () -> PagingSource<K, V> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<K, V> = factory() as PagingSource<K, V>
}
