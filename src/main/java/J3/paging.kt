package J3

/** The refresh state of a list's load states. */
val androidx.paging.CombinedLoadStates.a: androidx.paging.LoadState get() = refresh

/** The append state of a list's load states. */
val androidx.paging.CombinedLoadStates.c: androidx.paging.LoadState get() = append

/** Whether no more pages come in that direction. */
val androidx.paging.LoadState.a: Boolean get() = endOfPaginationReached
