package app.ui.compose2

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import io.sentry.config.a_2
import runtime.ComposeUtils
import androidx.compose.runtime.MutableState
import runtime.StatePolicy
import saveable.StateSaverHolder
import savers.FlutterError

/**
 * A state object that can be hoisted to control and observe the map camera state.
 *
 * @param position the initial camera position the map should display
 */
class CameraPositionState(position: CameraPosition) {
    /**
     * Set to false in setMap when the map detaches.
     */
    val isMapAttached: MutableState<Any?> = ComposeUtils.mutableStateOf(false, StatePolicy.DEFAULT)

    /**
     * The reason behind the most recent camera movement.
     */
    val movementReason: MutableState<Any?> =
        ComposeUtils.mutableStateOf(CameraMoveStartedReason.NO_MOVEMENT_YET, StatePolicy.DEFAULT)

    val cameraPosition: MutableState<Any?> = ComposeUtils.mutableStateOf(position, StatePolicy.DEFAULT)

    /**
     * Guards map and pendingUpdate in applyUpdate and setMap.
     */
    val lock = Unit

    /**
     * This acts as both a signal of attachment and the internal map control.
     * Prevents multiple maps from being attached to the same state.
     */
    val map: MutableState<Any?> = ComposeUtils.mutableStateOf(null, StatePolicy.DEFAULT)

    /**
     * When the map first attaches, if there have already been update requests
     * then [pendingUpdate] will hold the most recent request.
     */
    val pendingUpdate: MutableState<Any?> = ComposeUtils.mutableStateOf(null, StatePolicy.DEFAULT)

    /** Cleared whenever a camera update is requested. */
    val cachedMapView: MutableState<Any?> = ComposeUtils.mutableStateOf(null, StatePolicy.DEFAULT)

    /**
     * With no map attached, only the latest request is kept, and an earlier pending one is
     * overwritten. With a map attached, the update applies immediately. The cached view is cleared
     * in both cases.
     */
    fun applyUpdate(
        update: CameraUpdate
    ) {
        synchronized(lock) {
            val controller = map.value as GoogleMap?
            cachedMapView.value = null
            if (controller == null) {
                val next = MapUpdate(
                    update = update
                )
                val previous = pendingUpdate.value as MapUpdate?
                pendingUpdate.value = next
            } else {
                controller.applyUpdate(update)
            }
        }
    }

    companion object {
        /**
         * The default saver implementation for [CameraPositionState].
         */
        val Saver: FlutterError

        init {
            val save = MapStateAction2(0)
            val restore = MapStateAction1(0)
            val defaultSaver = StateSaverHolder.defaultSaver
            // Saves and restores only the camera position. Attachment, movement reason and pending
            // updates are not kept.
            Saver = FlutterError(24, save, restore)
        }
    }

    /**
     * Does nothing when both the current and new controller are null. Switching directly between
     * two maps throws IllegalStateException, so detach with null first. On attach, the current
     * position is applied before the pending update, so the pending one wins. On detach, the
     * pending update is cleared without being applied.
     */
    fun setMap(controller: GoogleMap?) {
        synchronized(lock) {
            if (map.value as GoogleMap? != null || controller != null) {
                check(map.value as GoogleMap? == null || controller == null) {
                    "CameraPositionState may only be associated with one GoogleMap at a time"
                }
                map.value = controller
                // A newly attached map first receives the current camera position.
                if (controller == null) {
                    isMapAttached.value = false
                } else {
                    controller.applyUpdate(a_2.K(cameraPosition.value as CameraPosition))
                }
                // Apply the update that was requested before the map was attached.
                (pendingUpdate.value as MapUpdate?)?.let { pending ->
                    pendingUpdate.value = null
                    controller?.applyUpdate(pending.update)
                }
            }
        }
    }
}
