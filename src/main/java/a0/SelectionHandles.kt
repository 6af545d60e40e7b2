@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey

// Text selection handles' semantics, as the lowered code names them.

/**
 * A handle's semantics value: the handle (W.O_2), its packed position, the anchor as the shrunk
 * code passes an enum (its ordinal plus one: 2 is Middle) and whether it shows.
 */
fun w_2(handle: Any, position: Long, anchor: Int, visible: Boolean): Any =
    SelectionHandleInfo(handle as Handle, Offset(position), SelectionHandleAnchor.entries[anchor - 1], visible)

/** The handles' semantics keys. */
object x_2 {
    /** The key that carries a handle's SelectionHandleInfo. */
    @JvmField
    val c: SemanticsPropertyKey<*> = SelectionHandleInfoKey
}
