package J3

import androidx.paging.LoadType
import androidx.paging.PagingData

typealias O0_2<T> = PagingData<T>
typealias L_2 = LoadType

typealias H_2 = androidx.paging.LoadState.Loading
typealias I_2 = androidx.paging.LoadState.NotLoading

/** The refresh state of a list's load states. */
val androidx.paging.CombinedLoadStates.a: androidx.paging.LoadState get() = refresh

/** The append state of a list's load states. */
val androidx.paging.CombinedLoadStates.c: androidx.paging.LoadState get() = append

/** Whether no more pages come in that direction. */
val androidx.paging.LoadState.a: Boolean get() = endOfPaginationReached
