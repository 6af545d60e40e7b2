package pagedlist

/** A paged list's items as the lazy list reads them (paging-compose's LazyPagingItems). */
typealias ItemList = androidx.paging.compose.LazyPagingItems<*>
