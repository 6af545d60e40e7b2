/*
 * Bundles two-argument lambdas into one Function2 whose constructor kind selects the branch run by
 * invoke. Most kinds take a MapScope and a value. Some of them store that value as a callback or
 * content slot on the scope. The rest pass it to the delegate's googleMap and rethrow any
 * RemoteException as RuntimeRemoteException. Kinds 0 and 20 are saver save steps that read the
 * current value out of a CameraPositionState or LatLngState, and kinds 21 to 27 are fold steps
 * over CoroutineContext elements.
 */
package app.ui.compose2

import android.os.RemoteException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.ThreadContextElement
import com.google.android.gms.maps.model.RuntimeRemoteException
import androidx.compose.ui.geometry.Offset as OffsetMath
import kotlin.coroutines.CoroutineContext
import com.google.android.gms.maps.model.BitmapDescriptor
import saveable.SaverScope
import tracking.ElementState
import wrapper.CameraChangeListenerWrapper

class MapStateAction2(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Needed because the Function1 and Function3 casts below cannot be checked at runtime against
     * their erased type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> {
            val saverScope = a as SaverScope
            val state = b as CameraPositionState
            // The saver keeps only the CameraPosition and ignores the scope; MapStateAction1 kind
            // 0 turns the value back into a state.
            state.cameraPosition.value as CameraPosition
        }
        1 -> {
            val mapScope = a as MapScope
            val content = b as Function3<Any?, Any?, Any?, Any?>?
            mapScope.infoWindowContent = content
            Unit
        }
        2 -> {
            val mapScope = a as MapScope
            val listener = b
            val delegate = mapScope.delegate
            try {
                // The raw listener is wrapped before it reaches the map, and a remote failure here
                // and in every map call below surfaces as the same RuntimeRemoteException type.
                delegate.googleMap.zzz(CameraChangeListenerWrapper(listener))
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        3 -> {
            val mapScope = a as MapScope
            val style = b as String?
            val delegate = mapScope.delegate
            try {
                delegate.googleMap.zzA(style)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            // After the style call the map is queried, and the second call runs only when that
            // query returns true; kind 19 repeats these two steps after its own call.
            val googleMap = mapScope.delegate.googleMap
            val shouldRefresh = try {
                googleMap.zzH()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            if (shouldRefresh) {
                try {
                    googleMap.zzD()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            Unit
        }
        4 -> {
            val mapScope = a as MapScope
            val enabled = b as Boolean
            val delegate = mapScope.delegate
            try {
                delegate.googleMap.zzB(enabled)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        5 -> {
            val mapScope = a as MapScope
            val maxZoom = b as Float
            val delegate = mapScope.delegate
            try {
                delegate.googleMap.zzC(maxZoom)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        6 -> {
            val mapScope = a as MapScope
            val handler = b as Function1<Any?, Any?>
            mapScope.onMapClick = handler
            Unit
        }
        7 -> {
            val mapScope = a as MapScope
            val handler = b as Function1<Any?, Any?>
            mapScope.onMapLongClick = handler
            Unit
        }
        8 -> {
            val mapScope = a as MapScope
            val handler = b as Function1<Any?, Any?>
            mapScope.onPoiClick = handler
            Unit
        }
        9 -> {
            val mapScope = a as MapScope
            val handler = b as Function1<Any?, Any?>
            mapScope.onMarkerClick = handler
            Unit
        }
        10 -> {
            val mapScope = a as MapScope
            val minZoom = b as Float
            val delegate = mapScope.delegate
            try {
                delegate.googleMap.zzp(minZoom)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        11 -> {
            val mapScope = a as MapScope
            val content = b as Function3<Any?, Any?, Any?, Any?>?
            mapScope.clusterContent = content
            Unit
        }
        12 -> {
            val mapScope = a as MapScope
            val padding = b as OffsetMath
            val delegate = mapScope.delegate
            // An Offset packs two floats into one Long, so both halves are unpacked and passed
            // separately; an offset of (8, 16) becomes the arguments 8 and 16.
            val x = OffsetMath.getX(padding.packedValue)
            val y = OffsetMath.getY(padding.packedValue)
            try {
                delegate.googleMap.zzq(x, y)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        13 -> {
            val mapScope = a as MapScope
            val enabled = b as Boolean
            val delegate = mapScope.delegate
            try {
                delegate.googleMap.zzr(enabled)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        14 -> {
            val mapScope = a as MapScope
            val enabled = b as Boolean
            val delegate = mapScope.delegate
            try {
                delegate.googleMap.zzs(enabled)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        15 -> {
            val mapScope = a as MapScope
            val id = b as BitmapDescriptor?
            try {
                // A null descriptor passes null to the map instead of a handle.
                mapScope.delegate.googleMap.zzt(id?.handle)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        16 -> {
            val mapScope = a as MapScope
            val padding = b as OffsetMath
            val delegate = mapScope.delegate
            val x = OffsetMath.getX(padding.packedValue)
            val y = OffsetMath.getY(padding.packedValue)
            try {
                delegate.googleMap.zzv(x, y)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        17 -> {
            val mapScope = a as MapScope
            val pos = b as LatLng
            val delegate = mapScope.delegate
            if (pos == null) {
                throw IllegalArgumentException("latlng cannot be null - a position is required.")
            }
            try {
                delegate.googleMap.zzw(pos)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        18 -> {
            val mapScope = a as MapScope
            val zoom = b as Float
            val delegate = mapScope.delegate
            try {
                delegate.googleMap.zzx(zoom)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            Unit
        }
        19 -> {
            val mapScope = a as MapScope
            val style = b as String?
            val delegate = mapScope.delegate
            try {
                delegate.googleMap.zzy(style)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            val googleMap = mapScope.delegate.googleMap
            val shouldRefresh = try {
                googleMap.zzH()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            if (shouldRefresh) {
                try {
                    googleMap.zzD()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
            Unit
        }
        20 -> {
            val saverScope = a as SaverScope
            val state = b as LatLngState
            // Save step of the LatLngState saver: only the current LatLng is kept.
            state.latLng.value as LatLng
        }
        21 -> {
            // Returns the accumulator unchanged whatever the element, so a fold with this step
            // yields its initial value.
            val acc = a as Boolean
            val element = b as CoroutineContext.Element?
            acc
        }
        // Kinds 22 and 23 both add the element to the accumulated context, building a context one
        // element at a time.
        22 -> {
            (a as CoroutineContext).plus(b as CoroutineContext.Element)
        }
        23 -> {
            (a as CoroutineContext).plus(b as CoroutineContext.Element)
        }
        24 -> {
            // Compares with equals, so two null arguments count as equal.
            a == b
        }
        25 -> {
            // Counts elements: folding a context of three elements from 0 yields 3.
            val count = a as Int
            val element = b as CoroutineContext.Element?
            count + 1
        }
        26 -> {
            // Only ThreadContextElement entries change the result. An Int accumulator of 0 is
            // replaced by the element itself, and any other Int n becomes n + 1. A non-Int
            // accumulator counts as 1 and becomes 2. Other elements leave the accumulator as it
            // is.
            val acc = a
            val element = b as CoroutineContext.Element?
            if (element is ThreadContextElement<*>) {
                val count = acc as? Int ?: 1
                if (count == 0) element else count + 1
            } else acc
        }
        27 -> {
            // Keeps the first ThreadContextElement found: once one is selected, later elements are
            // ignored, and until then non-matching elements keep the result null.
            val selected = a as ThreadContextElement<*>?
            val element = b as CoroutineContext.Element?
            if (selected == null) {
                if (element is ThreadContextElement<*>) element else null
            } else selected
        }
        else -> {
            // Any kind not matched above returns the first argument cast to ElementState and
            // ignores the element.
            val c = a as ElementState?
            val element = b as CoroutineContext.Element?
            c
        }
    }
}
