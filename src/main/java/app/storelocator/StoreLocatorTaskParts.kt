package app.storelocator

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dorravex.model.api.StoreLocationResponse
import com.google.maps.android.compose.CameraPositionState
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

// Members that StoreLocatorTask's inlined forms read: maps-compose's CameraPositionState keeps its lock, its map
// and its raw position private (read here by reflection), and kotlin-reflect's descriptors are called as methods.

private fun CameraPositionState.field(name: String): Any? =
    CameraPositionState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The state's lock, which moves and map changes hold. */
val CameraPositionState.lock: Any get() = field("lock") ?: Unit

/** The map the state is attached to (null until one is). */
@Suppress("UNCHECKED_CAST")
val CameraPositionState.pendingUpdate: MutableState<Any?> get() = field("map\$delegate") as MutableState<Any?>

/** The position kept while no map is attached. */
@Suppress("UNCHECKED_CAST")
val CameraPositionState.cameraPosition: MutableState<CameraPosition> get() = field("rawPosition\$delegate") as MutableState<CameraPosition>

/** A camera update to the position. */
fun io.sentry.config.a_2.K(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)

fun ClassifierDescriptor.typeConstructor(): TypeConstructor = getTypeConstructor()

fun CallableDescriptor.overriddenDescriptors(): Collection<CallableDescriptor> = getOverriddenDescriptors()

/** The stores that the list shows. */
val StoreLocationSuccess.stores: List<StoreLocationResponse> get() = listOfStoreLocation

/** A store's coordinates. */
val StoreLocationResponse.location: LatLng? get() = LatLng(lat, lng)
