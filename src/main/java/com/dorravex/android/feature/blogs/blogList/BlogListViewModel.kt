/*
 * Holds the blog list screen's state in one flow that every method changes through update, with
 * uiState as its read-only view. Construction starts two IO coroutines built from this view model.
 * selectCategory stores the choice and calls loadBlogs, which starts either an all-posts fetch or
 * a paging job for one tag, both using the sort order held in state at that moment.
 * onBlogPostsPaged takes the paged results and clears isLoading.
 */
package com.dorravex.android.feature.blogs.blogList

import app.blog.BlogPagingSource
import app.blog.ui.BlogCategoriesCollectLambda
import app.blog.ui.BlogListCollectLambda
import app.blog.ui.BlogPagingLambda
import app.blog.ui.BlogViewState
import app.blog.ui.FetchBlogPostsContinuation
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.dorravex.model.api.blog.BlogPost
import kotlinx.coroutines.flow.flowOf
import androidx.lifecycle.viewModelScope
import app.coroutines2.BlogsRepository
import basket.BasketRepository
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.config.BlogCategoryTags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pricing.VennConfig

class BlogListViewModel(
    val blogsRepository: BlogsRepository,
    val basketRepository: BasketRepository,
    val vennConfig: VennConfig,
) : ViewModel() {

    /**
     * Starts in the loading state, sorted DESC, with no category chosen and no paged posts yet.
     */
    val mutableUiState = MutableStateFlow(
        BlogViewState(
            isLoading = true,
            blogTitle = "",
            blogPosts = emptyList(),
            blogPostsPaged = null,
            blogCategories = emptyList(),
            selectedBlogCategory = null,
            selectedSortOrder = SortOrder.DESC,
            0
        )
    )
    val uiState = mutableUiState.asStateFlow()

    private var blogQuery: BlogPagingSource? = null

    init {
        viewModelScope.launch(Dispatchers.IO, block = BlogCategoriesCollectLambda(this))
        viewModelScope.launch(Dispatchers.IO, block = BlogListCollectLambda(this))
    }

    fun loadBlogs(
        categoryTag: String?,
        categoryId: String?,
        categoryTitle: String?,
        isAllCategory: Boolean
    ) {
        // isLoading is set before each launch so the screen shows loading until a result arrives;
        // if the category is not All and categoryTag is null, nothing is fetched and isLoading
        // keeps its previous value.
        if (isAllCategory) {
            val sortOrder = mutableUiState.value.selectedSortOrder
            mutableUiState.update {
                it.copy(isLoading = true)
            }
            viewModelScope.launch(Dispatchers.IO, block = FetchBlogPostsContinuation(this, sortOrder))
        } else if (categoryTag != null) {
            val sortOrder = mutableUiState.value.selectedSortOrder
            // The paging source is kept in blogQuery and is built with the same sort order that is
            // read again just below.
            blogQuery = BlogPagingSource(blogsRepository, categoryId, categoryTag, sortOrder)
            val sortOrder2 = mutableUiState.value.selectedSortOrder
            mutableUiState.update {
                it.copy(isLoading = true)
            }
            viewModelScope.launch(
                Dispatchers.IO,
                block = BlogPagingLambda(this, categoryId, categoryTag, sortOrder2)
            )
        }
        // A null title keeps the previous blogTitle; a non-null one replaces it whether or not a
        // load started.
        categoryTitle?.let {
            setSearchQuery(it)
        }

    }

    /** Shows a new snapshot of the paged posts, which the screen renders in place of blogPosts. */
    fun onBlogPostsPaged(pagingData: PagingData<*>) {
        @Suppress("UNCHECKED_CAST")
        mutableUiState.update { it.copy(isLoading = false, blogPostsPaged = flowOf(pagingData as PagingData<BlogPost>)) }
    }

    fun setSearchQuery(query: String?) {
        mutableUiState.update {
            it.copy(blogTitle = query.orEmpty())
        }

    }

    /**
     * The category is stored before loading, so the selection shows even when no load starts; type
     * is compared case-insensitively, so "ALL" or "all" counts as All, and a null type never does.
     */
    fun selectCategory(category: BlogCategoryTags) {
        mutableUiState.update {
            it.copy(selectedBlogCategory = category)
        }

        loadBlogs(
            categoryTag = category.tag,
            categoryId = category.categoryId,
            categoryTitle = category.title,
            isAllCategory = category.type?.lowercase() == "All".lowercase()
        )
    }
}
