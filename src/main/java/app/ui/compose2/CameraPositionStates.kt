package app.ui.compose2

import com.google.maps.android.compose.CameraPositionState

/** maps-compose's camera position states. */
object CameraPositionStates {
    /** A state at the default position, attached to no map. */
    @JvmStatic
    fun create(): CameraPositionState = CameraPositionState()
}
