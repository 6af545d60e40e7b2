package paging

/** A paged list's items under the name the lowered blog feed uses. */
typealias PagedItems = androidx.paging.compose.LazyPagingItems<*>
