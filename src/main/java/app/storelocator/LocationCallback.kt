/*
 * Handles a location result for the store locator view model. With a non-zero retryCount, it
 * copies the current StoreLocationSuccess state with the reported coordinates as currentLocation
 * and writes it back to uiState. With a zero retryCount, it calls selectStore(null) instead.
 */
package app.storelocator

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import kotlin.Unit
import kotlin.jvm.internal.Lambda

@Suppress("LocalVariableName", "ParamNameCorrectness")
class LocationCallback(
    val viewModel: StoreLocatorViewModel,
    val retryCount: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(location: Any?): Unit {
        if (retryCount != 0) {
            val locationResult: Location? = location as Location?
            try {
                val stateFlow = viewModel.uiState
                val value = stateFlow.value
                // If the state is not a StoreLocationSuccess or the location is null, the
                // exception goes to the empty catch and uiState keeps its old value.
                val storeLocationSuccess: StoreLocationSuccess = (value as StoreLocationSuccess).copy(
                    currentLocation = LatLng(
                        locationResult!!.latitude,
                        locationResult.longitude
                    )
                )
                stateFlow.updateState(null, storeLocationSuccess)
            } catch (_: Exception) {
            }
            // Returning here keeps selectStore on the zero path only.
            return
        }
        viewModel.selectStore(null)
    }
}
