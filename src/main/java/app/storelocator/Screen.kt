package app.storelocator

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.imageswipe.PagerItemContent
import app.ui.fragments.Router
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import productcell.style.ResourceProvider

/**
 * The store locator's body inside its ConstraintLayout: the search field on top (typing filters the
 * stores by name; focusing it opens the results: a row per store, PagerItemContent kind 2, a tap picks
 * the store and closes them), the map with a marker per store while the results are closed (a tap on a
 * marker picks its store, as ComposeLambdaDispatcher kind 17; a tap on the map clears the picked store:
 * LocationCallback 0), and the store cards along the bottom (the picked store's only, once one is
 * picked, while the results are closed). The search bar and the cards take the decompiled
 * constraints (ConstraintBuilder's constrainCenter and constrainBottom).
 */
@Composable
fun ConstraintLayoutScope.Screen(
    theme: StoreLocationsTheme,
    uiState: StoreLocationSuccess,
    viewModel: StoreLocatorViewModel,
    router: Router,
    resourceProvider: ResourceProvider,
    textFieldTheme: TextFieldTheme,
    searchText: MutableState<String>,
    cameraPositionState: CameraPositionState,
    expanded: MutableState<Boolean>,
    focusManager: FocusManager,
) {
    val (mapRef, searchBarRef, listRef) = createRefs()
    val resultsRef = createRef()
    val closeResults = {
        focusManager.clearFocus()
        expanded.value = false
    }
    if (!expanded.value) {
        GoogleMap(
            modifier = Modifier.constrainAs(mapRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            onMapClick = LocationCallback(viewModel, 0),
        ) {
            for (store in uiState.listOfStoreLocation) {
                Marker(
                    state = rememberMarkerState(position = LatLng(store.lat, store.lng)),
                    title = store.storeName,
                    onClick = {
                        viewModel.selectStore(store)
                        false
                    },
                )
            }
        }
    }
    TextField(
        value = searchText.value,
        onValueChange = {
            searchText.value = it
            viewModel.filterStores(it)
        },
        modifier = Modifier.constrainAs(searchBarRef, ConstraintBuilder.constrainCenter)
            .fillMaxWidth().padding(8.dp)
            .onFocusChanged { if (it.isFocused) expanded.value = true },
        textStyle = textFieldTheme.enabled?.textStyle?.toTextStyle() ?: androidx.compose.ui.text.TextStyle.Default,
        placeholder = { Text(theme.searchBar?.placeholder?.text ?: "Search") },
        singleLine = true,
    )
    if (expanded.value) {
        val stores = uiState.listOfStoreLocation
        val onLocationClick: (StoreLocationResponse) -> Unit = { store ->
            viewModel.selectStore(store)
            closeResults()
        }
        LazyColumn(Modifier.constrainAs(resultsRef) { top.linkTo(searchBarRef.bottom) }.fillMaxWidth().padding(8.dp)) {
            items(stores.size) { index ->
                PagerItemContent(stores, theme, router, viewModel, uiState, onLocationClick, 2)(this, index)
            }
        }
    } else {
        StoreLocationList(
            Modifier.constrainAs(listRef, ConstraintBuilder.constrainBottom).fillMaxWidth().padding(8.dp),
            theme,
            uiState.displaySingleLocation?.let { listOf(it) } ?: uiState.listOfStoreLocation,
            router,
            viewModel,
            uiState,
            closeResults,
        )
    }
}
