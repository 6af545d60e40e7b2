@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package l0

import androidx.compose.runtime.changelist.Operation

/** The runtime's change list operations, as the lowered code names them: c deactivates the current group. */
object f_2 {
    val c: Operation get() = Operation.DeactivateCurrentGroup
}
