package K3

/** Paging's compose list of loaded items, as the lowered callers name it. */
typealias c_2<T> = androidx.paging.compose.LazyPagingItems<T>
