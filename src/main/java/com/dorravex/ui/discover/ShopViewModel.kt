package com.dorravex.ui.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.discover.ShopLoadCoroutine
import app.discover.ShopObserveCoroutine
import app.discover.ShopQueryCoroutine

import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfigType
import events.BasketEvent
import com.dorravex.model.shared.ImagePreferenceContext

import app.core2.ConfigProvider

import app.prefs.AppPreferences

import app.discover.ShopViewState

import service.BookingService

import app.analytics.VennAnalyticsTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import pricing.VennConfig
import pricing.VennSharedPreferences

import basket.BasketRepository

import wishlist.WishlistRepository

class ShopViewModel(
    val vennConfig: VennConfig,
    val vennEndpoint: BookingService,
    val wishlistRepository: WishlistRepository,
    val basketRepository: BasketRepository,
    private val vennSharedPreferences: VennSharedPreferences,
    private val analytics: VennAnalyticsTracker,
    val imagePreferenceContext: ImagePreferenceContext
) : ViewModel() {

    /**
     * isLoading starts true. selectedTabIndex stays -1 until the shop's categories arrive or
     * selectTab sets it.
     */
    @JvmField
    val mutableState: MutableStateFlow<ShopViewState> = MutableStateFlow(
        ShopViewState(
            isLoading = true,
            selectedCategory = null,
            categories = emptyList(),
            selectedTabIndex = -1,
            nested = false,
            isSmartSearch = false,
            smartSearchResult = null,
            searchQuery = TextFieldValue(""),
            onlySearchResults = false,
            isSearchBarFocused = false,
            basketTotalCount = 0,
            wishlistItems = emptyList(),
            searchPlaceholder = "",
            chosenCustomColumnSize = null,
            navigateToSubCategory = null,
            navigateToBrands = null,
            navigateToPLP = null
        )
    )
    val state = mutableState

    init {
        // The basket count and the wishlist are followed for as long as the view model lives.
        onQueryChanged(TextFieldValue(""))
        viewModelScope.launch {
            ShopLoadCoroutine(this@ShopViewModel).invoke()
        }

        viewModelScope.launch {
            ShopObserveCoroutine(this@ShopViewModel).invoke()
        }
    }

    fun selectTab(
        selectedTab: Category,
        categories: List<Category>,
        index: Int,
    ) {
        // The alt text is null when there are no preferences or none match this tab index, and
        // null is passed on as is.
        val altText = (vennConfig as ConfigProvider).settings().discoverImagePreferences?.firstOrNull { it.index == index }?.altText
        imagePreferenceContext.altTextOfPreferredImages = altText

        mutableState.update {
            it.copy(
                selectedCategory = selectedTab,
                categories = categories,
                selectedTabIndex = index
            )
        }
    }

    fun onQueryChanged(query: TextFieldValue) {
        val config = vennConfig as ConfigProvider
        val ptr = config.theme().productListTheme?.navigationBar

        // When custom column size is disabled, chosenCustomColumnSize keeps its current value.
        if (ptr?.isCustomColumnSizeEnabled == true) {
            val preferences = vennSharedPreferences as AppPreferences
            // Without a stored column size the first configured button is used.
            val size = if (preferences.preferences.getInt("plpColumnSize", -1) == -1) {
                // An empty button list makes get(0) throw.
                config.theme().productListTheme?.customColumnSizeButtons?.get(0)
            } else {
                // A stored column count that matches no button leaves chosenCustomColumnSize null.
                config.theme().productListTheme?.customColumnSizeButtons?.firstOrNull { it.columns == preferences.preferences.getInt("plpColumnSize", -1) }
            }

            mutableState.update { it.copy(chosenCustomColumnSize = size) }
        }

        mutableState.update { it.copy(searchQuery = query) }
        viewModelScope.launch(Dispatchers.Default) {
            ShopQueryCoroutine(this@ShopViewModel, query)()
        }
    }

    fun updateSmartSearch(value: Boolean) {
        // The change is ignored when shop smart search is off in settings.
        if ((vennConfig as ConfigProvider).settings().shopSmartSearch) {
            mutableState.update { it.copy(isSmartSearch = value) }
        }
    }

    fun updateSearchBarPlaceholder(placeholder: String) {
        mutableState.update { it.copy(searchPlaceholder = placeholder) }
    }

    fun onSearchFocusChanged(isFocused: Boolean) {
        mutableState.update { it.copy(isSearchBarFocused = isFocused) }
    }

    /**
     * A tapped menu category: a brands-page link opens the brands, a category with
     * sub-categories opens them nested, any other opens its products. The screen acts on the event.
     */
    fun onItemClicked(category: Category) {
        val event = BasketEvent(category)
        mutableState.update {
            when {
                category.link?.type == LinkConfigType.BrandsPage -> it.copy(navigateToBrands = event)
                category.children.isNotEmpty() -> it.copy(navigateToSubCategory = event)
                else -> it.copy(navigateToPLP = event)
            }
        }
    }

    fun onAddToWishlistClicked(product: ProductState) {
        wishlistRepository.toggleBookmark(product.id, null)
    }

    /** Sets the basket quantity of the product's first variation (zero takes it out). */
    fun onQuantityUpdated(product: ProductState, quantity: Int) {
        basketRepository.updateBasketItemQuantity(product.id, product.variations.firstOrNull()?.id, quantity)
    }
}
