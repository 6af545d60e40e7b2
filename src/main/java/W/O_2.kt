@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W

import androidx.compose.foundation.text.Handle

/** Foundation's text handles (the Handle enum), as the lowered code names them. */
object O_2 {
    /** The cursor's handle. */
    @JvmField
    val Cursor: Any = Handle.Cursor
}
