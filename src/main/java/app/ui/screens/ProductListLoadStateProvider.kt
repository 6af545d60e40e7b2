package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** Collects a screen's paged products into the items a lazy grid reads (and pages on). */
object ProductListLoadStateProvider {
    @Composable
    fun <T : Any> collect(pages: Flow<PagingData<T>>): LazyPagingItems<T> = pages.collectAsLazyPagingItems()
}
