package J3

import androidx.paging.PagingSource

/** The key of the page to load (null for the first load). */
fun <K : Any> PagingSource.LoadParams<K>.a(): K? = key
