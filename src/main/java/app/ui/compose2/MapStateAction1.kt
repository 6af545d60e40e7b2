/*
 * Bundles many one-argument lambdas into a single Function1 whose constructor kind picks the
 * branch run by invoke. Each branch casts its argument first, so an argument of another type
 * throws ClassCastException. Kind 0 is the restore step of the CameraPositionState saver and is
 * paired with MapStateAction2 kind 0. Kind 2 tears down a MapView's lifecycle wiring.
 */
package app.ui.compose2

import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dordavel.channel.plugin.android.util.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import io.channel.plugin.android.model.api.ChannelOperation
import io.intercom.android.sdk.imageloader.WallpaperLoader
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.layout.Placeable
import com.google.android.gms.maps.GoogleMap
import navigation.NavigatorDestination

class MapStateAction1(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? = when (kind) {
        0 -> {
            // Rebuilds the hoisted state from the CameraPosition saved by MapStateAction2 kind 0;
            // the new state starts with no map and no pending update.
            val position = a as CameraPosition
            CameraPositionState(position)
        }
        1 -> {
            val view = a as MapView
            Unit
        }
        2 -> {
            val view = a as MapView
            // The tag must hold a MapTagData; any other tag fails the cast before anything is
            // released.
            val tag = view.getTag() as MapTagData
            view.getContext().unregisterComponentCallbacks(tag.componentCallbacks)
            val registry = tag.registry
            val state = registry.currentState
            // Only a registry past INITIALIZED is moved to DESTROYED, so a view whose lifecycle
            // never started is left as is; the tag is cleared either way.
            if (state.compareTo(Lifecycle.State.INITIALIZED) > 0) {
                registry.moveToState(Lifecycle.State.DESTROYED)
            }
            view.setTag(null)
            Unit
        }
        3 -> {
            val delegate = a as GoogleMap
            false
        }
        4 -> {
            val delegate = a as GoogleMap
            Unit
        }
        5 -> {
            val delegate = a as GoogleMap
            Unit
        }
        6 -> {
            val delegate = a as GoogleMap
            Unit
        }
        7 -> {
            val latLng = a as LatLng
            LatLngState(latLng)
        }
        8 -> {
            val op = a as ChannelOperation
            op.getDefaultOperation()
        }
        9 -> {
            val html = a as String?
            Utils.getHtmlFormattedText(html)
        }
        10 -> {
            val drawable = a as Drawable?
            WallpaperLoader.a(drawable)
        }
        11 -> {
            val drawable = a as Drawable?
            WallpaperLoader.c(drawable)
        }
        12 -> {
            // Keeps the element only when it is a CoroutineDispatcher and yields null otherwise,
            // for example for a Job.
            val element = a as CoroutineContext.Element?
            if (element is CoroutineDispatcher) element else null
        }
        13 -> {
            val element = a as CoroutineContext.Element?
            if (element is ExecutorCoroutineDispatcher) element else null
        }
        14 -> {
            val element = a
            element
        }
        15 -> {
            val measurer = a as Placeable.PlacementScope?
            Unit
        }
        16 -> {
            val destination = a as NavigatorDestination?
            destination
        }
        else -> {
            // Any kind outside 0 to 16 lands here, casting its argument like kind 15 and doing
            // nothing.
            val measurer = a as Placeable.PlacementScope?
            Unit
        }
    }
}
