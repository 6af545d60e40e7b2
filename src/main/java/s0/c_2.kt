@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.runtime.internal.IntRef

/** The runtime's int holder (its `a` is the element), as the lowered derived state names it. */
internal typealias c_2 = IntRef
