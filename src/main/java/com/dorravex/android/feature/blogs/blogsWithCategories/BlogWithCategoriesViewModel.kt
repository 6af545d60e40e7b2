/*
 * Keeps the blogs-with-categories screen state, which starts with grid view on and no posts, and
 * on creation starts one IO coroutine built from this view model.
 */
package com.dorravex.android.feature.blogs.blogsWithCategories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.BlogsRepository
import blogswithcategories.BlogsWithCategoriesCoroutine
import blogswithcategories.BlogsWithCategoriesState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BlogWithCategoriesViewModel(
    val blogsRepository: BlogsRepository
) : ViewModel() {

    val _uiState = MutableStateFlow(
        BlogsWithCategoriesState(
            gridView = true,
            blogPosts = emptyList()
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        // Grid view is already true, so this copy equals the current state and the state flow
        // emits nothing new.
        _uiState.update {
            it.copy(gridView = true)
        }

        viewModelScope.launch(Dispatchers.IO, block = BlogsWithCategoriesCoroutine(this))
    }
}
