package app.media.surface

import android.window.SurfaceSyncGroup

/** Callbacks that the surface code hands on; kind 0 is the one a sync group runs once its surface is ready, and does nothing more. */
class SurfaceCallback(private val kind: Int) : Runnable {
    override fun run() {
    }
}

/** Holds the sync group that the player's surface view is joined to while its surface changes. */
class SurfaceSyncHelper {
    @JvmField
    var syncGroup: SurfaceSyncGroup? = null
}
