package n6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import k0.Lowered

/** Pointer and saveable state helpers, as the lowered code names them. */
object T_2 {
    private val rememberSaveableStateHolder = Lowered("androidx.compose.runtime.saveable.SaveableStateHolderKt", "rememberSaveableStateHolder")

    /** Adds a pointer change to the velocity tracker. */
    @JvmStatic
    fun p(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)

    /** rememberSaveableStateHolder(). */
    @JvmStatic
    fun S(composer: Composer): SaveableStateHolder = rememberSaveableStateHolder(composer, 0) as SaveableStateHolder
}
