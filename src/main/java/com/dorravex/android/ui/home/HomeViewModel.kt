/*
 * Keeps the home screen's state in one StateFlow and passes user actions on to the basket,
 * wishlist and module repositories. loadHomepage hands this view model to HomepageLoader, and
 * loadModuleContent starts every module loader at once on the IO dispatcher. The state is a
 * SingleSection column, a MultiSection of pages, or some other state such as Empty. Only the first
 * two carry modules and a selected product, which the methods below replace by copying the state
 * inside update.
 */
package com.dorravex.android.ui.home

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import currency.CurrencyHandler
import com.dorravex.model.config.ModuleConfig
import home.CustomImageGridLoader
import home.HomeCategoryLoader
import home.ModuleCategoriesLoader
import home.HomeFragmentState
import home.HomeLoadContinuation
import home.HomepageLoader
import home.HomepageType
import home.ImageCarouselLoader
import home.ItemsLoader
import home.ModuleLoadRunner
import home.ModulePreloader
import home.MultiSection
import home.SingleSection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.productlist.ProductStateMapper
import modules.ModuleRepository
import pricing.VennConfig
import pricing.VennSharedPreferences
import pricing.PriceFormatter
import wishlist.WishlistRepository

@SuppressLint("CheckResult")
class HomeViewModel(
    val vennSharedPreferences: VennSharedPreferences,
    val vennConfig: VennConfig,
    val basketRepository: BasketRepository,
    val productStateMapper: ProductStateMapper,
    private val wishlistRepository: WishlistRepository,
    val pageService: ModuleRepository,
    currencyHandler: CurrencyHandler,
    localFormat: PriceFormatter,
    val imagePreferenceContext: ImagePreferenceContext
) : ViewModel() {

    val stateFlow = MutableStateFlow<HomeFragmentState>(HomeFragmentState.Empty)
    /**
     * The same flow as stateFlow, but read-only, so every write to stateFlow shows up here.
     */
    val uiState: StateFlow<HomeFragmentState> = stateFlow
    /**
     * This is a separate flow from the selectedProductState held inside the sections, and
     * updateProductState never writes to it.
     */
    val selectedProductState = MutableStateFlow<ProductState?>(null)
    val preferredImageAltText = MutableStateFlow<String?>(null)
    /** The web page home's web actions (HomepageActionHandler kinds 0 and 2) open; no home config sets one. */
    var webUrl: String? = null

    /**
     * The secondary flag goes to HomepageLoader together with this view model, which the loader is
     * given for its work.
     */
    suspend fun loadHomepage(secondary: Boolean) = HomepageLoader(secondary, this).load()

    // Starts every module loader of the home screen on the IO dispatcher
    fun loadModuleContent(modules: List<ModuleConfig>, args: HomepageType) {
        // Each launch is its own coroutine and none waits for another, so the loaders can finish
        // in any order and HomeLoadContinuation can start before the others are done.
        viewModelScope.launch(Dispatchers.IO) { HomeCategoryLoader(modules, args) }
        viewModelScope.launch(Dispatchers.IO) { ModuleCategoriesLoader(modules, args) }
        viewModelScope.launch(Dispatchers.IO) { ImageCarouselLoader(modules, args) }
        viewModelScope.launch(Dispatchers.IO) { ItemsLoader(modules, args) }
        viewModelScope.launch(Dispatchers.IO) { CustomImageGridLoader(modules, args) }
        viewModelScope.launch(Dispatchers.IO) { ModulePreloader(this@HomeViewModel, modules, args).preload() }
        viewModelScope.launch(Dispatchers.IO) { ModuleLoadRunner(this@HomeViewModel, modules, args).run() }
        viewModelScope.launch(Dispatchers.IO) { HomeLoadContinuation(this@HomeViewModel) }
    }

    fun getCurrentProductUrl(): String? {
        // Only the two section states can hold a selection, so Empty and any other state give
        // null.
        val productUrl = when (val currentState = uiState.value) {
            is SingleSection -> currentState.selectedProductState?.productUrl
            is MultiSection -> currentState.selectedProductState?.productUrl
            else -> null
        }
        // pageService resolves the URL only when a product is selected. A missing product URL
        // stays null.
        return productUrl?.let { pageService.resolveProductUrl(it) }
    }

    /**
     * Adds quantity of the product's first variation in stock; a product without one, or whose
     * product data hasn't loaded, adds nothing.
     */
    fun addToBasket(productState: ProductState, quantity: Int) {
        val product = productState.product ?: return
        // Variations are searched in list order. With A out of stock and B in stock, B's id is
        // used.
        val variationId = productState.variations.firstOrNull { it.isInStock }?.id ?: return
        basketRepository.addToBasket(product, variationId, quantity)
    }

    /**
     * Shows modules in place of the ones loaded before: the whole column of a Single state, or
     * the page of a Multi state that holds any of them (modules are equal by uuid).
     */
    fun onModulesUpdated(modules: List<ModuleConfig>, mode: HomepageType) {
        // The mode has to match the current state. PRIMARY and SECONDARY need a SingleSection and
        // MULTIPLE needs a MultiSection, or the cast throws.
        stateFlow.update { state ->
            when (mode) {
                HomepageType.PRIMARY, HomepageType.SECONDARY -> (state as SingleSection).copy(items = modules)
                // For example, pages [[A,B],[C]] and modules [B',D], with B' equal to B, give
                // [[B',D],[C]]. Every page that matches is replaced by the same list, and pages
                // with no match stay as they are.
                HomepageType.MULTIPLE -> (state as MultiSection).copy(
                    items = state.items.map { page -> if ((page as List<*>).any { it in modules }) modules else page }
                )
            }
        }
    }

    fun toggleWishlist(productState: ProductState) {
        val pid = productState.id
        // Unlike addToBasket, this takes the first variation whether or not it is in stock. A
        // product with no variations is toggled with a null variation id.
        val vid = productState.variations.firstOrNull()?.id
        wishlistRepository.toggleBookmark(pid, vid)
    }

    fun updateProductState(productState: ProductState?) {
        stateFlow.update { currentState ->
            when (currentState) {
                is SingleSection -> {
                    currentState.copy(selectedProductState = productState)
                }

                is MultiSection -> {
                    currentState.copy(selectedProductState = productState)
                }

                else -> {
                    // A selection made before a section state exists is dropped, not kept for
                    // later.
                    currentState
                }
            }
        }
    }

}
