package paging

/** A paged list of any items (paging-compose's LazyPagingItems), as the lowered list items read it. */
typealias ItemList = androidx.paging.compose.LazyPagingItems<*>
