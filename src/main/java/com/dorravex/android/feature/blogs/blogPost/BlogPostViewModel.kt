package com.dorravex.android.feature.blogs.blogPost

import app.qrcode.render.DispatcherProvider
import androidx.lifecycle.ViewModel
import basket.BasketRepository
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import products.ProductsService

class BlogPostViewModel(
    private val productsService: ProductsService,
    private val dispatcherProvider: DispatcherProvider,
    val basketRepository: BasketRepository,
) : ViewModel() {

    /**
     * Starts as an empty list. Outside code sees it only through the read-only uiState.
     */
    private val _uiState = MutableStateFlow<List<Product>>(emptyList())
    val uiState: StateFlow<List<Product>> = _uiState
}
