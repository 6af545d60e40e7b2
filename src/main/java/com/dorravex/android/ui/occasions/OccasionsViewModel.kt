package com.dorravex.android.ui.occasions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import app.category.CategoryRepository
import service.BookingService
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.productlist.ProductStateMapper
import occasions.EmptyState
import app.occasions.LoadOccasionProductsCoroutine
import app.occasions.ReadyState
import pricing.AppConfig
import wishlist.WishlistRepository
import java.util.ArrayList
import java.util.HashMap

class OccasionsViewModel(
    val config: AppConfig,
    categoriesService: CategoryRepository,
    val productsApi: BookingService,
    val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository,
    val productStateMapper: ProductStateMapper,
) : ViewModel() {

    /**
     * Starts as EmptyState; recommendations are only published once this holds a ReadyState.
     */
    val uiState = MutableStateFlow<Any>(EmptyState)
    var products: List<Product> = emptyList()

    init {
        viewModelScope.launch(Dispatchers.IO, block = LoadOccasionProductsCoroutine(this))
    }

    private val recommendationsMap: HashMap<String, ArrayList<Any>> = HashMap()

    fun addRecommendations(key: String, recommendations: ArrayList<Any>) {
        // A repeated key replaces the earlier list. Entries are kept even before the state is
        // ready, and go out with the next addition made after a ReadyState is set.
        recommendationsMap[key] = recommendations
        val readyState = uiState.value as? ReadyState
        if (readyState != null) {
            uiState.value = ReadyState(readyState.products, recommendationsMap)
        }
    }
}
