package com.dorravex.presentation.plp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.productlist.CategoryViewTracker
import app.productlist.PagingConfigCollector
import app.productlist.ProductsRequest
import app.productlist.SearchCountCollector
import app.telemetry.RttConfig

import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.ProductCardOrientation

import app.core2.ConfigProvider

import J3.InitialLoadingState
import J3.PagingState
import J3.ThunkFactory
import J3.ThunkSource

import app.productlist.EmptyListState
import app.productlist.ListRequestState
import app.productlist.ListState
import app.productlist.NoneListState
import Je.PageRequest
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

import filters.FiltersRepository

import wishlist.WishlistRepository as WishlistRepositoryImpl

import pricing.VennConfig
import pricing.VennSharedPreferences

import basket.BasketRepository

import app.category.CategoryRepository

import timber.log.Timber

import products.PagedProductsHelpers
import products.ProductsRequestCategory
import products.ProductsRequestHorizontal
import products.ProductsRequestNone
import products.ProductsRequestSearch
import products.ProductsRequestVertical
import products.ProductsService

import wishlist.WishlistRepository

class ProductsListViewModel(
    private val vennConfig: VennConfig,
    private val productStateMapper: ProductStateMapper,
    private val basketRepository: BasketRepository,
    private val wishlistRepository: WishlistRepository,
    private val filterOptionsService: FiltersRepository,
    private val pagedProductsHelpers: PagedProductsHelpers,
    private val productsService: ProductsService,
    private val vennSharedPreferences: VennSharedPreferences,
    private val categoriesService: CategoryRepository,
    private val analyticsRepository: VennAnalyticsTracker,
) : ViewModel() {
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
    val productsState = _productsStateFlow

    private val _pagedProductsState = MutableStateFlow(
        PagingState(
            thunkFactory = ThunkFactory(ThunkSource(emptyList()), 3),
            debouncedQuery = PagingState.DEFAULT_DEBOUNCED_QUERY,
            nextPage = PagingState.DEFAULT_NEXT_PAGE,
            loadingState = InitialLoadingState,
        )
    )
    val pagedProductsState = _pagedProductsState


    /**
     * The request type follows the ListState subtype. An EmptyListState with a handle looks the
     * category up by handle, and one without a handle looks it up by categoryId.
     */
    private suspend fun resolveCategory(purpose: ListState) =
        when (purpose) {
            is SearchEnabledState -> ProductsRequestSearch(purpose.query)
            is EmptyListState -> {
                if (purpose.handle != null) {
                    val category = categoriesService.fetchFirstCategory(purpose.handle)
                    if (category.handle.isNotEmpty()) {
                        ProductsRequestCategory(category)
                    } else {
                        // The lookup returned an empty handle, so the handle string itself is used
                        // as the category id.
                        ProductsRequestCategory(
                            Category(
                                id = purpose.handle
                            )
                        )
                    }
                } else {
                    val category = categoriesService.fetchCategoryById(purpose.categoryId)
                    if (category.handle.isNotEmpty()) {
                        ProductsRequestCategory(category)
                    } else {
                        // Only the fetched id is kept when the fetched category has no handle.
                        ProductsRequestCategory(Category(id = category.id))
                    }
                }
            }

            is ListRequestState -> {
                // This when is used as a value, so it must stay exhaustive. A new
                // ProductCardOrientation constant will not compile until it gets a branch here.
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
                ProductsRequestNone
            }
        }

    fun dispatch(purpose: ListState) {
        // The page is always Int.MAX_VALUE here, so reset (page == 1) is false for every dispatch.
        // The products request and the category-view tracker run independently, in no set order.
        launchProductsRequest(Int.MAX_VALUE, purpose)
        launchCategoryViewTracker(purpose)
    }

    private fun launchCategoryViewTracker(purpose: ListState) {
        // The catch covers only the launch call. An exception thrown inside the coroutine body is
        // handled by viewModelScope, not by this block.
        try {
            viewModelScope.launch(Dispatchers.Default) {
                // Category views are reported only for requests that are not smart searches, under
                // the request's screen name. The trailing () runs the built tracker.
                CategoryViewTracker(purpose) { it ->
                    if (!purpose.isSmartSearch) {
                        analyticsRepository.trackCategoryView(it, purpose.screenName)
                    }
                }()
            }
        } catch (e: Exception) {
            Timber.Forest.d(e)
        }
    }

    private fun launchProductsRequest(page: Int, purpose: ListState) {
        try {
            viewModelScope.launch(Dispatchers.Default) {
                // Orientation, page and timeouts are passed as lambdas, so they are read when
                // ProductsRequest calls them. A null categoryId loads filters with an empty id.
                ProductsRequest(
                    pagedProductsHelpers = pagedProductsHelpers,
                    resolveCategory = { resolveCategory(purpose) },
                    vennSharedPreferences = vennSharedPreferences,
                    vennConfig = vennConfig,
                    productStateMapper = productStateMapper,
                    fetchFilterOptions = { filterOptionsService.loadFilters(purpose.categoryId ?: "") },
                    orientation = { purpose.orientation },
                    pageState = pagedProductsState,
                    productsState = _productsStateFlow,
                    queryState = purpose.queryState,
                    rttConfig = { RttConfig((vennConfig as ConfigProvider).theme().httpRequestTimeouts) },
                    page = { page },
                    reset = { page == 1 },
                    trackSearch = {purpose.isSmartSearch},
                    query = purpose.query
                )()
            }
        } catch (e: Exception) {
            Timber.Forest.d(e)
        }
    }

    /**
     * The paging-config fetch and the search-count collection run as separate coroutines, and
     * neither waits for the other. The query and paging defaults are read only when the collector
     * invokes its lambda.
     */
    private fun loadPage(page: Int, request: PageRequest) {
        viewModelScope.launch {
            PagingConfigCollector(request.orientation) {
                productsService.getPagingConfig(request.categoryId)
            }
        }
        try {
            viewModelScope.launch {
                SearchCountCollector(productsService) {
                    (pagedProductsHelpers.nextPage(
                        query = _productsStateFlow.value.queryState,
                        page = page,
                        pagingDefaults = _pagedProductsState.value.thunkFactory.pagingDefaults
                    ))()
                }
            }
        } catch (e: Exception) {
            Timber.Forest.d(e)
        }
    }

    fun addToBasket(productState: ProductState): AddToBasketAction {
        // Exactly one variation adds that variation to the basket. Zero or several variations
        // return a wishlist result instead. In the single-variation case product must be non-null,
        // or !! throws.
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

    /**
     * The repository must be a WishlistRepositoryImpl or the cast throws. A product without
     * variations is toggled with a null variation id.
     */
    fun toggleWishlist(productState: ProductState) {
        (wishlistRepository as WishlistRepositoryImpl).toggleBookmark(
            productId = productState.id,
            variationId = productState.variations.firstOrNull()?.id
        )
    }
}
