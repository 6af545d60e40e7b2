/*
 * Holds the state of a product list and starts the work that fills it. dispatch takes a ListState
 * and, in the view model's scope, launches a filter-count collector for category lists and a
 * CategoryViewTracker; for searches it also launches a pager and a search-count collector that
 * share one source factory. The tracker and collectors are handed the view model itself.
 * resolveCategory turns a ListState into the matching products request, and mapPagingData turns
 * loaded products into card states and records them in productCache. The remaining methods pass
 * basket and wishlist actions to their repositories.
 */
package com.dorravex.presentation.plp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.productlist.CategoryViewTracker
import app.productlist.PagingConfigCollector
import app.productlist.SearchCountCollector

import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCardOrientation

import androidx.paging.PagingData
import androidx.paging.map
import com.dorravex.model.api.product.Product

import app.productlist.EmptyListState
import app.productlist.ListRequestState
import app.productlist.ListState
import app.productlist.NoneListState
import app.productlist.RecentlyViewedState
import app.productlist.ListState as PageRequest
import app.productlist.PagingSourceFactory
import app.productlist.ProductListState
import app.productlist.ProductStateMapper
import app.productlist.SearchEnabledState

import actions.AddToBasketResult
import actions.AddToWishlistResult


import actions.AddToBasketAction

import app.analytics.VennAnalyticsTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.productlist.chosenFilters

import filters.FiltersRepository

import products.GetCategoryProducts
import wishlist.WishlistRepository as WishlistRepositoryImpl

import pricing.VennConfig
import pricing.VennSharedPreferences

import basket.BasketRepository

import app.category.CategoryRepository

import timber.log.Timber

import products.PagedProductsHelpers
import products.ProductsRequestHorizontal
import products.ProductsRequestNone
import products.ProductsRequestSearch
import products.ProductsRequestVertical
import products.ProductsService

import wishlist.WishlistRepository

/**
 * Several dependencies are internal or public, so code in the same module that is handed this view
 * model can reach them.
 */
class ProductsListViewModel(
    internal val vennConfig: VennConfig,
    private val productStateMapper: ProductStateMapper,
    val basketRepository: BasketRepository,
    private val wishlistRepository: WishlistRepository,
    private val filterOptionsService: FiltersRepository,
    internal val pagedProductsHelpers: PagedProductsHelpers,
    private val productsService: ProductsService,
    internal val vennSharedPreferences: VennSharedPreferences,
    private val categoriesService: CategoryRepository,
    internal val analyticsTracker: VennAnalyticsTracker,
) : ViewModel() {
    /**
     * Every change below replaces this state with a copy through update, which retries against
     * concurrent writers from the launched coroutines.
     */
    private val _productsStateFlow = MutableStateFlow(
        ProductListState(
            true,
            "",
            null,
            ProductCardOrientation.VERTICAL,
            false,
            0,
            emptyList(),
            null,
            null,
            null,
            null,
            null,
            null
        )
    )
    /**
     * The same mutable flow is exposed, not a read-only view, so any holder of the view model can
     * write to it.
     */
    val productsState = _productsStateFlow

    /**
     * The flow starts empty, so the grid shows no items until a pager publishes data.
     */
    private val _pagedProductsState = MutableStateFlow(PagingData.empty<ProductState>())
    val pagedProductsState = _pagedProductsState

    /** The listed products by id, as last mapped; the screen empties it when it goes. */
    val productCache: MutableMap<String, ProductState> = mutableMapOf()


    /**
     * Maps each ListState subtype to a products request; because the when is used as the
     * expression body, every subtype needs a branch here. For example, SearchEnabledState with
     * query "shoes" gives ProductsRequestSearch("shoes").
     */
    suspend fun resolveCategory(purpose: ListState) =
        when (purpose) {
            is SearchEnabledState -> ProductsRequestSearch(purpose.query)
            is EmptyListState -> {
                // A handle takes priority over categoryId; in that case the category is fetched by
                // handle.
                if (purpose.handle != null) {
                    val category = categoriesService.fetchFirstCategory(purpose.handle)
                    // A fetched category with an empty handle is replaced by a bare Category,
                    // whose id is the requested handle here and the fetched id in the branch
                    // below.
                    if (category.handle.isNotEmpty()) {
                        GetCategoryProducts(category)
                    } else {
                        GetCategoryProducts(
                            Category(
                                id = purpose.handle
                            )
                        )
                    }
                } else {
                    val category = categoriesService.fetchCategoryById(purpose.categoryId)
                    if (category.handle.isNotEmpty()) {
                        GetCategoryProducts(category)
                    } else {
                        GetCategoryProducts(Category(id = category.id))
                    }
                }
            }

            is ListRequestState -> {
                // Orientation picks the request type, and the request always lists the single
                // purpose.id.
                when (purpose.orientation) {
                    ProductCardOrientation.VERTICAL -> {
                        ProductsRequestVertical(
                            listOf(purpose.id)
                        )
                    }

                    ProductCardOrientation.HORIZONTAL -> {
                        ProductsRequestHorizontal(
                            listOf(purpose.id)
                        )
                    }
                }
            }

            is NoneListState -> {
                // ProductsRequestNone is a single object, shared by every call.
                ProductsRequestNone
            }

            is RecentlyViewedState -> ProductsRequestVertical(vennSharedPreferences.recentlyViewed)
        }

    fun dispatch(purpose: ListState) {
        // The page is always Int.MAX_VALUE here: the pager keeps every loaded item.
        // The products request and the category-view tracker run independently, in no set order.
        launchProductsRequest(Int.MAX_VALUE, purpose)
        launchCategoryViewTracker(purpose)
        launchFilterCount(purpose)
    }

    /** The filter button's count: the values chosen in the category's filter sheet (sort orders aside). */
    private fun launchFilterCount(purpose: ListState) {
        // Only EmptyListState carries a category to count filters for; any other state returns
        // before launching.
        val categoryId = (purpose as? EmptyListState)?.categoryId ?: return
        viewModelScope.launch {
            // The collector runs until viewModelScope is cancelled and recounts on each emission;
            // chosen filters {color: [red, blue], size: [M]} give a filterCount of 3.
            filterOptionsService.stateFor(categoryId).collect { options ->
                _productsStateFlow.update { it.copy(filterCount = options.chosenFilters().values.sumOf { chosen -> chosen.size }) }
            }
        }
    }

    private fun launchCategoryViewTracker(purpose: ListState) {
        try {
            // Dispatchers.Default runs the tracker off the main thread.
            viewModelScope.launch(Dispatchers.Default) {
                // Resolves the list's category into the state, reports it and pages its products.
                // The trailing () runs the built tracker.
                CategoryViewTracker(this@ProductsListViewModel, purpose)()
            }
        } catch (e: Exception) {
            Timber.Forest.d(e)
        }
    }

    private fun launchProductsRequest(page: Int, purpose: ListState) {
        try {
            viewModelScope.launch(Dispatchers.Default) {
                // A category's pages come from CategoryViewTracker; a search is paged here.
                if (purpose is SearchEnabledState) loadPage(page, purpose)
            }
        } catch (e: Exception) {
            Timber.Forest.d(e)
        }
    }

    /**
     * The paging and the search-count collection run as separate coroutines over the same
     * source factory, and neither waits for the other.
     */
    private fun loadPage(page: Int, request: PageRequest) {
        // The source factory is keyed by the request's categoryId and query, and both coroutines
        // below use that one factory.
        val sourceFactory: PagingSourceFactory = pagedProductsHelpers.sourceFactory(request.categoryId, request.query)
        viewModelScope.launch {
            // The page arrives from dispatch and is always Int.MAX_VALUE.
            PagingConfigCollector(page, this@ProductsListViewModel, sourceFactory)()
        }
        try {
            viewModelScope.launch {
                SearchCountCollector(sourceFactory, this@ProductsListViewModel)()
            }
        } catch (e: Exception) {
            Timber.Forest.d(e)
        }
    }

    /** The listed products as the cards draw them, with their wishlist flags; the list's first product (the first page's first) is marked as such. */
    fun mapPagingData(pagingData: PagingData<Product>): PagingData<ProductState> {
        // firstId is shared by every item this PagingData maps, across pages, and each call starts
        // it afresh; for pages [a, b] and [c], only a is flagged.
        var firstId: String? = null
        return pagingData.map {
            firstId = firstId ?: it.id
            // The wishlist flag is read as each item is mapped, and a later item with the same id
            // replaces the earlier cache entry.
            productStateMapper.map(it, wishlistRepository.containsProduct(it.id)).copy(isFirstProductInList = it.id == firstId)
                .also { state -> productCache[state.id] = state }
        }
    }

    /**
     * The "load more" under the list (shown while hasMoreProducts): the button goes, and the grid
     * reaching its last item asks the pager for the next page.
     */
    fun onLoadMoreClicked() {
        // Only the flag changes, and no load is started here.
        _productsStateFlow.update { it.copy(hasMoreProducts = false) }
    }

    fun addToBasket(productState: ProductState): AddToBasketAction {
        // With exactly one variation the product goes straight to the basket, and product must be
        // non-null or !! throws. With zero or several variations nothing is added, and an
        // AddToWishlistResult carrying the product id is returned.
        return if (productState.variations.size == 1) {
            val item = basketRepository.addToBasket(
                product = productState.product!!,
                variationId = productState.variations.single().id
            )
            AddToBasketResult(item)
        } else {
            AddToWishlistResult(productState.id)
        }
    }

    fun toggleWishlist(productState: ProductState) {
        // The first variation's id is passed, or null when the product has none.
        wishlistRepository.toggleBookmark(
            productId = productState.id,
            variationId = productState.variations.firstOrNull()?.id
        )
    }
}
