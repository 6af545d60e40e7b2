package K3

/** Paging's compose list of loaded items, as the lowered callers name it. */
typealias c_2<T> = androidx.paging.compose.LazyPagingItems<T>

/** The list's load states. */
fun androidx.paging.compose.LazyPagingItems<*>.d(): androidx.paging.CombinedLoadStates = loadState

/** How many items the list holds. */
fun androidx.paging.compose.LazyPagingItems<*>.c(): Int = itemCount
