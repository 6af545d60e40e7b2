/*
 * Holds the screen state for a tabbed basket and wishlist view. On creation it launches
 * loadDorsaTor once in viewModelScope, which fills _uiState from the wishlist and basket
 * repositories. selectTab then changes only the selected tab. Both paths write to the same
 * MutableStateFlow, so the screen observes one stream of DorsaTorState values.
 */
package com.dorravex.android.ui.dorsator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketRepository
import app.dorsator.ui.DorsaTorState
import app.dorsator.ui.DorsaTorTab
import app.dorsator.ui.loadDorsaTor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pricing.VennConfig
import wishlist.WishlistRepository

/** ViewModel for basket and wishlist. */
@HiltViewModel
class DorsaTorViewModel
    @Inject
    constructor(
        private val vennConfig: VennConfig,
        private val wishlistRepository: WishlistRepository,
        private val basketRepository: BasketRepository,
    ) : ViewModel() {
        // Starts with no tab selected and empty titles until loadDorsaTor fills the state
        // in.
        private val _uiState =
            MutableStateFlow(
                DorsaTorState(
                    selectedTab = null,
                    basketTitle = "",
                    wishlistTitle = "",
                ),
            )

        // This is the same MutableStateFlow object as _uiState, with no read-only view in between.
        val uiState = _uiState

        init {
            // Runs once per ViewModel instance, and the coroutine is cancelled when the ViewModel
            // is cleared.
            viewModelScope.launch {
                loadDorsaTor(
                    _uiState = _uiState,
                    wishlistRepository = wishlistRepository,
                    basketRepository = basketRepository,
                )
            }
        }

        // index must lie within DorsaTorTab.entries; any other value throws
        // IndexOutOfBoundsException.
        fun selectTab(index: Int) {
            // update replaces the state atomically; for example, index 0 selects the first entry
            // in DorsaTorTab's declaration order.
            _uiState.update { state ->
                state.copy(selectedTab = DorsaTorTab.entries[index])
            }
        }
    }
