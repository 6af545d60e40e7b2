/*
 * Holds the Instagram feed view state, which starts loading with no paged posts, together with a
 * paging source that starts unset; nothing here changes either.
 */
package com.dorravex.android.feature.instagram.instagramFeed

import androidx.lifecycle.ViewModel
import instagram.feed.ShopableInstagramPagingSource
import instagram.feed.ViewState
import app.instagram.InstagramRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InstagramFeedViewModel(
    val repository: InstagramRepository,
) : ViewModel() {

    val viewState = MutableStateFlow(ViewState(isLoading = true, blogPostsPaged = null))
    val uiState = viewState.asStateFlow()
    var pagingSource: ShopableInstagramPagingSource? = null
}
