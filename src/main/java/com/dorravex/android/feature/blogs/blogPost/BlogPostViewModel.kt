/*
 * Exposes one blog post, fetched by id from BlogsRepository, as a state flow, alongside a separate
 * product list flow that starts empty.
 */
package com.dorravex.android.feature.blogs.blogPost

import app.qrcode.render.DispatcherProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.BlogsRepository
import basket.BasketRepository
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import products.ProductsService

class BlogPostViewModel(
    private val productsService: ProductsService,
    private val dispatcherProvider: DispatcherProvider,
    @JvmField val basketRepository: BasketRepository,
    private val blogsRepository: BlogsRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow<List<Product>>(emptyList())
    @JvmField val uiState: StateFlow<List<Product>> = _uiState

    /** The post the screen shows (null until loadPost finds it). */
    private val _post = MutableStateFlow<BlogPost?>(null)
    val post: StateFlow<BlogPost?> = _post

    /** Loads the post with this id from the blog once. */
    fun loadPost(id: String) {
        // Only a post already loaded with this id is skipped; a second call made before the first
        // fetch finishes still launches another fetch.
        if (_post.value?.id == id) return
        // Runs on viewModelScope's main dispatcher, and whatever the repository returns replaces
        // the current post.
        viewModelScope.launch { _post.value = blogsRepository.findBlogPost(id) }
    }
}
