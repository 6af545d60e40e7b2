package com.dorravex.ui.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.discover.ShopLoadCoroutine
import app.discover.ShopObserveCoroutine
import app.discover.ShopQueryCoroutine

import com.dorravex.model.api.Category
import com.dorravex.model.shared.ImagePreferenceContext

import app.core2.ConfigProvider

import Ge.AppPreferences

import Re.ShopViewState

import service.BookingService

import app.analytics.VennAnalyticsTracker

import kj.Dispatchers
import kj.launch

import l1.IntSizeValue

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import pricing.VennConfig
import pricing.VennSharedPreferences

import se.BasketRepository

import we.WishlistRepository

class ShopViewModel(
    private val vennConfig: VennConfig,
    private val vennEndpoint: BookingService,
    private val wishlistRepository: WishlistRepository,
    private val basketRepository: BasketRepository,
    private val vennSharedPreferences: VennSharedPreferences,
    private val analytics: VennAnalyticsTracker,
    private val imagePreferenceContext: ImagePreferenceContext
) : ViewModel() {

    /**
     * Both indexLoading and indexError start true. selectedTabIndex stays -1 until a load result,
     * a query result or selectTab sets it.
     */
    private val _state: MutableStateFlow<ShopViewState> = MutableStateFlow(
        ShopViewState(
            indexLoading = true,
            selectedTab = null,
            tabs = emptyList(),
            selectedTabIndex = -1,
            indexError = true,
            smartSearchEnabled = false,
            tabReload = null,
            query = IntSizeValue(""),
            queryNotEmpty = false,
            smartSearchChecked = false,
            smartSearchCount = 0,
            products = emptyList(),
            bottomSheetState = "",
            customColumnSize = null,
            productState = null,
            productListTheme = null,
            plpFilters = null
        )
    )
    val state = _state

    init {
        // This runs before the load coroutine is launched. Its own coroutine runs on
        // Dispatchers.Default, so its ready update and the load result may arrive in either order.
        // Whichever comes last sets the selected tab.
        onQueryChanged(IntSizeValue(""))
        viewModelScope.launch {
            ShopLoadCoroutine(
                vennEndpoint = vennEndpoint,
                vennConfig = vennConfig,
                reload = { false },
                load = {
                    _state.update { it.copy(indexLoading = true) }
                },
                result = { i: Int, ls: List<Category?>, _: Int? ->
                    _state.update {
                        // The index refers to ls, which may hold nulls, while tabs drops them.
                        // With ls = [null, A, B] and i = 2, the selected tab is B at index 2, but
                        // B sits at position 1 in tabs.
                        it.copy(
                            selectedTab = ls[i],
                            tabs = ls.filterIsInstance<Category>(),
                            selectedTabIndex = i,
                            smartSearchEnabled = (vennConfig as ConfigProvider).settings().shopSmartSearch,
                            indexLoading = false
                        )
                    }
                },
                error = { _: String ->
                    _state.update {
                        // Only the error flag changes here, and indexLoading keeps its previous
                        // value.
                        it.copy(
                            indexError = true
                        )
                    }
                }
            )()
        }

        viewModelScope.launch {
            ShopObserveCoroutine(
                basketRepository = basketRepository, wishlistRepository = wishlistRepository,
                basketUpdate = { _ ->
                    {
                        // This update runs only when ShopObserveCoroutine invokes the returned
                        // function. The first variation id, or an empty string when there is none,
                        // decides disableAtc. A null basket item makes it!! throw.
                        _state.update {
                            it.copy(
                                productState = it.productState?.let { b ->
                                    val old = basketRepository.findOrNull(b.id, b.variations.firstOrNull()?.id ?: "")
                                    b.copy(
                                        disableAtc = old != null,
                                        variationStates = basketRepository.items.value
                                            .filter { it!!.productId == b.id }
                                            .mapNotNull { item -> item }
                                            .toList(),
                                        allVariationsOption = if (old != null) VENN_ALREADY_IN_BASKET_NEW else DefaultAllVariation

                                    )
                                }
                            )
                        }
                    }
                },
                wishlistUpdate = { _ ->
                    {
                        _state.update {
                            it.copy(
                                productState = it.productState?.let { b ->
                                    val old = wishlistRepository.find(b.product!!.id())
                                    b.copy(
                                        disableWishlist = old != null,
                                        variationStates = basketRepository.items.value.filter { it?.productId == b.id }
                                            .mapNotNull { item ->
                                                item
                                            }.toList()
                                    )
                                }
                            )
                        }
                    }
                }
            )()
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
        imagePreferenceContext.setAltTextOfPreferredImages(altText)

        _state.update {
            it.copy(
                selectedTab = selectedTab,
                tabs = categories,
                selectedTabIndex = index
            )
        }
    }

    fun onQueryChanged(query: IntSizeValue) {
        val config = vennConfig as ConfigProvider
        val ptr = config.theme().productListTheme?.navigationBar

        // When custom column size is disabled, customColumnSize keeps its current value.
        if (ptr?.isCustomColumnSizeEnabled == true) {
            val preferences = vennSharedPreferences as AppPreferences
            // Without a stored column size the first configured button is used.
            val size = if (preferences.preferences.getInt("plpColumnSize", -1) == -1) {
                // An empty button list makes get(0) throw.
                config.theme().productListTheme?.customColumnSizeButtons?.get(0)
            } else {
                // A stored column count that matches no button leaves customColumnSize null.
                config.theme().productListTheme?.customColumnSizeButtons?.firstOrNull { it.columns == preferences.preferences.getInt("plpColumnSize", -1) }
            }

            _state.update { it.copy(customColumnSize = size) }
        }

        viewModelScope.launch(Dispatchers.Default) {
            ShopQueryCoroutine(
                query = {query},
                load = { _state.update { it.copy(indexLoading = true) } },
                ready = { c, i ->
                    _state.update {
                        it.copy(
                            selectedTab = c,
                            selectedTabIndex = i,
                            indexLoading = false,
                            tabs = if (c != null && it.tabs.isEmpty()) listOf(c) else it.tabs
                        )
                    }
                }, null
            )()
        }
    }

    fun updateSmartSearch(value: Boolean) {
        // The change is ignored when shop smart search is off in settings. Both flags always take
        // the same value.
        if ((vennConfig as ConfigProvider).settings().shopSmartSearch) {
            _state.update { it.copy(smartSearchEnabled = value, smartSearchChecked = value) }
        }
    }
}
