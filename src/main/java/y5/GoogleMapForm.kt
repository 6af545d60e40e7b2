package y5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * maps-compose's GoogleMap in the lowered form the store map calls: modifier, mergeDescendants, camera state,
 * content description, options factory, properties, UI settings, location source, the map's click, long click,
 * loaded, my-location button and my-location callbacks, the POI click, content padding, a slot the map leaves
 * unset, and the content; a null takes the map's own default.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun a_2.h(
    modifier: Modifier?, mergeDescendants: Boolean, cameraPositionState: CameraPositionState?, contentDescription: String?,
    googleMapOptionsFactory: Any?, properties: MapProperties?, uiSettings: MapUiSettings?, locationSource: LocationSource?,
    onMapClick: Function1<*, *>?, onMapLongClick: Function1<*, *>?, onMapLoaded: Function0<*>?,
    onMyLocationButtonClick: Function0<*>?, onMyLocationClick: Function1<*, *>?, onPOIClick: Function1<*, *>?,
    contentPadding: PaddingValues?, unused: Any?, content: Function2<*, *, *>?, composer: Composer, changed: Int, changed1: Int,
) {
    val map: @Composable () -> Unit = {
        GoogleMap(
            modifier = modifier ?: Modifier,
            mergeDescendants = mergeDescendants,
            cameraPositionState = cameraPositionState ?: rememberCameraPositionState(),
            contentDescription = contentDescription,
            googleMapOptionsFactory = (googleMapOptionsFactory as (() -> GoogleMapOptions)?) ?: { GoogleMapOptions() },
            properties = properties ?: MapProperties(),
            locationSource = locationSource,
            uiSettings = uiSettings ?: MapUiSettings(),
            onMapClick = onMapClick as ((LatLng) -> Unit)?,
            onMapLongClick = onMapLongClick as ((LatLng) -> Unit)?,
            onMapLoaded = onMapLoaded as (() -> Unit)?,
            onMyLocationButtonClick = onMyLocationButtonClick as (() -> Boolean)?,
            onMyLocationClick = onMyLocationClick as ((android.location.Location) -> Unit)?,
            onPOIClick = onPOIClick as ((PointOfInterest) -> Unit)?,
            contentPadding = contentPadding ?: PaddingValues(),
        ) {
            (content as Function2<Composer, Int, Unit>?)?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
    (map as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
