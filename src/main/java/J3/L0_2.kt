package J3

import androidx.paging.PagingConfig

/**
 * PagingConfig as the lowered callers build it: page size, prefetch distance, initial load size,
 * placeholders (non-zero: on); the mask's bits leave the maximum size and jump threshold at their defaults.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun L0_2(pageSize: Int, prefetchDistance: Int, initialLoadSize: Int, placeholders: Int, mask: Int): PagingConfig =
    PagingConfig(pageSize, prefetchDistance, placeholders != 0, initialLoadSize)
