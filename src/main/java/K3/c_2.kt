package K3

/** The list's load states. */
fun androidx.paging.compose.LazyPagingItems<*>.d(): androidx.paging.CombinedLoadStates = loadState

/** How many items the list holds. */
fun androidx.paging.compose.LazyPagingItems<*>.c(): Int = itemCount
