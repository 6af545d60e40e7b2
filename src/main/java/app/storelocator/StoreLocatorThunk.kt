package app.storelocator

import androidx.compose.runtime.MutableState as StateHolder
import androidx.compose.ui.focus.FocusManager
import app.ui.compose2.CameraPositionState
import com.dorravex.android.feature.profile.storelocator.StoreLocatorViewModel
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

/**
 * The store locator's callbacks (kinds 1 and 2 of the out SwitchThunk hub, moved out as they stand): 1 closes the
 * keyboard and the search results, 2 moves the map's camera to the user's known location (with the location
 * permission not refused).
 */
class StoreLocatorThunk(val selector: Int, val target: Any?, val argument: Any?) : Lambda<Any?>(0), Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when(this.selector) {
            1 -> {
                    (ColorSet_.dismiss((this.target as FocusManager)));
                    ((this.argument as StateHolder<Boolean>)).value = false;
                    return Unit
                }
            else -> {
                    val viewModel = (this.target as StoreLocatorViewModel)
                    // No permission answer yet passes this check too; only an explicit false skips the camera
                    // move.
                    if (viewModel.locationPermissionGrantedView.value != false) {
                        var latLng: LatLng? = (viewModel.getCurrentLatLng())
                        // Without a current location the camera is left where it is.
                        if ((latLng != null)) {
                            val cameraUpdate = io.sentry.config.a_2.L(latLng)
                            (((this.argument as CameraPositionState)).applyUpdate((cameraUpdate)))
                        }
                    }
                    return Unit
                }
        }
    }
}

/** The focus manager's dismissal in the static form the lowered callbacks call: the focus (and the keyboard) goes. */
object ColorSet_ {
    @JvmStatic
    fun dismiss(focusManager: FocusManager) = focusManager.clearFocus()
}

/** CameraUpdateFactory.newLatLng(latLng). */
internal fun io.sentry.config.a_2.L(latLng: LatLng): CameraUpdate = CameraUpdateFactory.newLatLng(latLng)
