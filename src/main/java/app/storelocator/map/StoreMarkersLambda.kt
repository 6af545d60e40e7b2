package app.storelocator.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.maps.StoreMarkerIcons
import app.storelocator.StoreLocationSuccess
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberMarkerState

/**
 * The store map's content: a marker per listed store (the picked one with the picked icon; a tap picks the store
 * and keeps it in [selected]) and, when given, the marker of [current].
 */
class StoreMarkersLambda(
    private val state: StoreLocationSuccess?,
    private val viewModel: StoreLocatorViewModel?,
    private val selected: MutableState<Any?>?,
    private val current: MarkerState?,
    private val icons: StoreMarkerIcons?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        for (store in state?.listOfStoreLocation.orEmpty()) {
            Marker(
                state = rememberMarkerState(position = LatLng(store.lat, store.lng)),
                title = store.storeName,
                icon = if (state?.displaySingleLocation == store) icons?.selected else icons?.store,
                onClick = {
                    selected?.value = store
                    viewModel!!.selectStore(store)
                    false
                },
            )
        }
        if (current != null) Marker(state = current)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
