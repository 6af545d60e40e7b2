package J3

import androidx.paging.PagingSource

typealias d1_2<K> = PagingSource.LoadParams<K>

/** The key of the page to load (null for the first load). */
fun <K : Any> d1_2<K>.a(): K? = key
