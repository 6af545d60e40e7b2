package com.dorravex.android.feature.blogs.blogList

import app.blog.BlogPagingSource
import app.blog.ui.BlogCategoriesCollectLambda
import app.blog.ui.BlogListCollectLambda
import app.blog.ui.BlogPagingLambda
import app.blog.ui.BlogViewState
import app.blog.ui.FetchBlogPostsContinuation
import androidx.lifecycle.ViewModel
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
    private val blogsRepository: BlogsRepository,
    private val basketRepository: BasketRepository,
    private val vennConfig: VennConfig,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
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
    val uiState = _uiState.asStateFlow()

    private var blogQuery: BlogPagingSource? = null

    init {
        viewModelScope.launch(Dispatchers.IO, block = BlogCategoriesCollectLambda(this, null))
        viewModelScope.launch(Dispatchers.IO, block = BlogListCollectLambda(this, null))
    }

    fun loadBlogs(
        categoryTag: String?,
        categoryId: String?,
        categoryTitle: String?,
        isAllCategory: Boolean
    ) {
        // "All" wins over categoryTag. A non-All category with a null tag starts no load and
        // leaves isLoading as it was.
        if (isAllCategory) {
            val sortOrder = _uiState.value.selectedSortOrder
            _uiState.update {
                it.copy(isLoading = true)
            }
            viewModelScope.launch(Dispatchers.IO, block = FetchBlogPostsContinuation(this, sortOrder, null))
        } else if (categoryTag != null) {
            val sortOrder = _uiState.value.selectedSortOrder
            // Each tagged load replaces blogQuery, so only the paging source for the latest
            // category is kept.
            blogQuery = BlogPagingSource(blogsRepository, categoryId, categoryTag, sortOrder)
            val sortOrder2 = _uiState.value.selectedSortOrder
            _uiState.update {
                it.copy(isLoading = true)
            }
            viewModelScope.launch(
                Dispatchers.IO,
                block = BlogPagingLambda(this, categoryId, categoryTag, sortOrder2, null)
            )
        }
        // The title is set on every path, even when no load was started above.
        categoryTitle?.let {
            setSearchQuery(it)
        }

    }

    fun setSearchQuery(query: String?) {
        _uiState.update {
            // A null query is stored as an empty title.
            it.copy(blogTitle = query.orEmpty())
        }

    }

    fun selectCategory(category: BlogCategoryTags) {
        _uiState.update {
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
