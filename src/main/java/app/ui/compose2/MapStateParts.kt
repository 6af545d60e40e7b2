package app.ui.compose2

import android.content.ComponentCallbacks
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import wrapper.CameraChangeListenerWrapper

// The names the map state hubs (MapStateAction1, MapStateAction2, CameraPositionState) use, over maps-compose and
// play-services-maps.

/** Why the camera last moved. */
typealias CameraMoveStartedReason = com.google.maps.android.compose.CameraMoveStartedReason

/** A camera move asked for before a map was attached. */
class MapUpdate(@JvmField val update: CameraUpdate)

/** Moves the map's camera at once. */
internal fun GoogleMap.applyUpdate(update: CameraUpdate) = moveCamera(update)

/** A camera move to [position]. */
internal fun io.sentry.config.a_2.K(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)

/** A marker's position, kept as state (and saved as its LatLng). */
class LatLngState(position: LatLng) {
    @JvmField
    val latLng: MutableState<Any?> = mutableStateOf(position)
}

/** What a map view keeps in its tag: its component callbacks and the lifecycle it follows. */
class MapTagData(@JvmField val componentCallbacks: ComponentCallbacks, @JvmField val registry: MapLifecycle)

/** The lifecycle a map view follows, moved by its host. */
class MapLifecycle(private val registry: LifecycleRegistry) {
    val currentState: Lifecycle.State get() = registry.currentState

    fun moveToState(state: Lifecycle.State) {
        registry.currentState = state
    }
}

/** A marker on the map as its composable node holds it: the marker, its info window content and its taps. */
class MapScope(@JvmField val delegate: MarkerHandle) {
    var infoWindowContent: Function3<Any?, Any?, Any?, Any?>? = null
    var clusterContent: Function3<Any?, Any?, Any?, Any?>? = null
    var onMapClick: Function1<Any?, Any?>? = null
    var onMapLongClick: Function1<Any?, Any?>? = null
    var onPoiClick: Function1<Any?, Any?>? = null
    var onMarkerClick: Function1<Any?, Any?>? = null
}

/** A marker, reached through its calls. */
class MarkerHandle(marker: Marker) {
    @JvmField
    val googleMap = MarkerCalls(marker)
}

/** A marker's setters under the names of the maps service's marker interface. */
class MarkerCalls(private val marker: Marker) {
    fun zzp(alpha: Float) { marker.alpha = alpha }
    fun zzq(u: Float, v: Float) = marker.setAnchor(u, v)
    fun zzr(draggable: Boolean) { marker.isDraggable = draggable }
    fun zzs(flat: Boolean) { marker.isFlat = flat }
    fun zzt(icon: BitmapDescriptor?) = marker.setIcon(icon)
    fun zzv(u: Float, v: Float) = marker.setInfoWindowAnchor(u, v)
    fun zzw(position: LatLng) { marker.position = position }
    fun zzx(rotation: Float) { marker.rotation = rotation }
    fun zzy(snippet: String?) { marker.snippet = snippet }
    fun zzz(tag: CameraChangeListenerWrapper) { marker.tag = tag.value }
    fun zzA(title: String?) { marker.title = title }
    fun zzB(visible: Boolean) { marker.isVisible = visible }
    fun zzC(zIndex: Float) { marker.zIndex = zIndex }
    fun zzD() = marker.showInfoWindow()
    fun zzH(): Boolean = marker.isInfoWindowShown
}

/** The icon itself, as the marker takes it. */
internal val BitmapDescriptor.handle: BitmapDescriptor get() = this

/** The offset's two floats packed in a Long (x in the high 32 bits, y in the low 32). */
internal val Offset.packedValue: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The x of a packed offset. */
internal fun Offset.Companion.getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/** The y of a packed offset. */
internal fun Offset.Companion.getY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
