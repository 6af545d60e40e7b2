package K3

/** Paging's compose list of loaded items of any type (a cast target with no type argument). */
typealias AnyPagingItems = androidx.paging.compose.LazyPagingItems<*>
