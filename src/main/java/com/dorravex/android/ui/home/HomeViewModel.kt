package com.dorravex.android.ui.home

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import currency.CurrencyHandler
import home.CustomImageGridLoader
import home.HomeArgs
import home.HomeCategoryLoader
import home.HomeFragmentState
import home.HomeProductsLoader
import home.HomeStateRefresher
import home.ImageCarouselLoader
import home.ItemsLoader
import home.ModulePreloader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.productlist.ProductStateMapper
import modules.ModuleRepository
import settings.AppConfig
import settings.AppSharedPreferences
import pricing.PriceFormatter
import wishlist.WishlistRepository

@SuppressLint("CheckResult")
class HomeViewModel(
    val vennSharedPreferences: AppSharedPreferences,
    private val vennConfig: AppConfig,
    val basketRepository: BasketRepository,
    val productStateMapper: ProductStateMapper,
    private val wishlistRepository: WishlistRepository,
    private val pageService: ModuleRepository,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
    val imagePreferenceContext: ImagePreferenceContext
) : ViewModel() {

    /**
     * Starts as Empty; updateProductState changes nothing until a loader has set a Single or Multi
     * state.
     */
    private val stateFlow = MutableStateFlow<HomeFragmentState>(HomeFragmentState.Empty)
    val uiState: StateFlow<HomeFragmentState> = stateFlow
    val selectedProductState = MutableStateFlow<ProductState?>(null)

    // Starts every module loader of the home screen on the IO dispatcher
    fun loadHomeModules(modules: List<*>, args: HomeArgs) {
        // Each loader is its own coroutine, so they run concurrently in no set order, and all are
        // cancelled when viewModelScope is cleared.
        viewModelScope.launch(Dispatchers.IO, block = HomeCategoryLoader(this, modules, args))
        viewModelScope.launch(Dispatchers.IO, block = ImageCarouselLoader(this, modules, args))
        viewModelScope.launch(Dispatchers.IO, block = ItemsLoader(this, modules, args))
        viewModelScope.launch(Dispatchers.IO, block = CustomImageGridLoader(this, modules, args))
        viewModelScope.launch(Dispatchers.IO, block = ModulePreloader(this, modules, args))
        viewModelScope.launch(Dispatchers.IO, block = HomeProductsLoader(this, modules, args))
        viewModelScope.launch(Dispatchers.IO, block = HomeStateRefresher(this))
    }

    /**
     * Null unless the current state is Single or Multi with a product that has a URL; only a
     * present URL is passed to resolveProductUrl.
     */
    fun getCurrentProductUrl(): String? {
        val productUrl = when (val currentState = uiState.value) {
            is HomeFragmentState.Single -> currentState.productState?.productUrl
            is HomeFragmentState.Multi -> currentState.productState?.productUrl
            else -> null
        }
        return productUrl?.let { pageService.resolveProductUrl(it) }
    }

    fun toggleWishlist(productState: ProductState) {
        val pid = productState.id
        // Only the first variation's id is sent; it is null when the product has no variations.
        val vid = productState.variations.firstOrNull()?.id
        wishlistRepository.toggleBookmark(pid, vid)
    }

    fun updateProductState(productState: ProductState?) {
        // update may run this lambda more than once under contention, so it must stay free of side
        // effects. A product set while the state is neither Single nor Multi is dropped.
        stateFlow.update { currentState ->
            when (currentState) {
                is HomeFragmentState.Single -> {
                    currentState.copy(productState = productState)
                }

                is HomeFragmentState.Multi -> {
                    currentState.copy(productState = productState)
                }

                else -> {
                    currentState
                }
            }
        }
    }

}
