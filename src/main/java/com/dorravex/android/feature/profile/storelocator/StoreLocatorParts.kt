package com.dorravex.android.feature.profile.storelocator

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.storelocator.StoreLocationCard
import app.storelocator.StoreLocationSuccess
import app.ui.fragments.Router
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import productcell.style.ResourceProvider

/** The store locator's screen state, as the store sections name it. */
typealias StoreLocationState = app.storelocator.StoreLocationState

/** The store locator screen (map, search and store cards), as the store sections name it. */
@Composable
fun StoreLocatorScreen(theme: StoreLocationsTheme, uiState: StoreLocationSuccess, viewModel: StoreLocatorViewModel, router: Router,
    resourceProvider: ResourceProvider) = app.storelocator.StoreLocatorScreen(theme, uiState, viewModel, router, resourceProvider)

/** The picked store's card, in full (no line limit); nothing without a theme or a picked store. */
@Composable
fun StoreDetails(state: StoreLocationSuccess, theme: StoreLocationsTheme?, router: Router, viewModel: StoreLocatorViewModel) {
    val store = state.displaySingleLocation ?: return
    if (theme != null) StoreLocationCard(Modifier.fillMaxWidth(), Int.MAX_VALUE, theme, store, router, viewModel, state)
}
