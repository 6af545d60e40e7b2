package app.compat

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl
import android.window.SurfaceSyncGroup

/** Makes the sync group that the player's surface view joins while its surface changes (API 34). */
object SurfaceSyncGroupCompat {
    @JvmStatic
    fun create(): SurfaceSyncGroup = SurfaceSyncGroup("exo-sync")
}

/** Makes an empty surface transaction. */
object TransactionCompat {
    @JvmStatic
    fun create(): SurfaceControl.Transaction = SurfaceControl.Transaction()
}

/** Applies a transaction with the next frame that the attached surface control draws. */
object AttachedSurfaceControlCompat {
    @JvmStatic
    fun applyTransactionOnDraw(control: AttachedSurfaceControl, transaction: SurfaceControl.Transaction): Boolean =
        control.applyTransactionOnDraw(transaction)
}
