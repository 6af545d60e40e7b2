package app.list

/** A paged list of loaded items (paging-compose's LazyPagingItems), as the lowered list cells name it. */
typealias ItemList = androidx.paging.compose.LazyPagingItems<*>
