/*
 * Success case of StoreLocationState, holding the shown store list, a second original list, an
 * optional single store to display and an optional current position. Its toString labels it
 * Success.
 */
package app.storelocator

import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.StoreLocationResponse

data class StoreLocationSuccess(
    val listOfStoreLocation: List<StoreLocationResponse>,
    val originalOfStoreLocation: List<StoreLocationResponse>,
    val displaySingleLocation: StoreLocationResponse?,
    val currentLocation: LatLng?,
) : StoreLocationState() {

    override fun toString() =
        "Success(listOfStoreLocation=$listOfStoreLocation, originalOfStoreLocation=$originalOfStoreLocation, displaySingleLocation=$displaySingleLocation, currentLocation=$currentLocation)"

}
