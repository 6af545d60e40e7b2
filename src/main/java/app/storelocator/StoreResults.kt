package app.storelocator

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import app.deeplink.ScreenNavigator
import app.imageswipe.PagerItemContent
import app.ui.compose2.CameraPositionState
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import runtime.callComposable

/**
 * The store locator's search results (the animated content under the search field): a row per store of [state]
 * (PagerItemContent kind 2); a tap picks the store, closes the keyboard and the results, and moves the camera to it.
 */
class StoreResults(
    private val state: StoreLocationSuccess,
    private val theme: StoreLocationsTheme,
    private val navigator: ScreenNavigator,
    private val viewModel: StoreLocatorViewModel,
    private val focusManager: FocusManager,
    private val expanded: MutableState<Boolean>,
    private val camera: CameraPositionState,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        val stores = state.listOfStoreLocation
        val onLocationClick: (StoreLocationResponse) -> Unit = { store ->
            viewModel.selectStore(store)
            focusManager.clearFocus()
            expanded.value = false
            camera.applyUpdate(CameraUpdateFactory.newLatLngZoom(LatLng(store.lat, store.lng), 12f))
        }
        LazyColumn(Modifier) {
            items(stores.size) { index ->
                PagerItemContent(stores, theme, navigator, viewModel, state, onLocationClick, 2)(this, index)
            }
        }
    }
}
