package app.text

import androidx.compose.runtime.State

/** A state that never changes (the font state once loading ended). */
class ActivityComponentImpl(override val value: Boolean) : State<Boolean>

object OrderScreenRecord {
    /** The font state after loading failed: never loaded. */
    @JvmField
    val fallback = ActivityComponentImpl(false)
}
