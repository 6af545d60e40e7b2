package com.dorravex.android.feature.instagram.instagramFeed

import androidx.lifecycle.ViewModel
import instagram.feed.ShopableInstagramPagingSource
import instagram.feed.ViewState
import instagramdata.InstagramRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class InstagramFeedViewModel(
    private val shopableInstagramRepository: InstagramRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ViewState(isLoading = true, products = null))
    val uiState = _uiState.asStateFlow()
    /**
     * Null until a pager is created. None exists at construction.
     */
    private var feedPager: ShopableInstagramPagingSource? = null
}
