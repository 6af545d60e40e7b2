package d1

import androidx.compose.ui.semantics.SemanticsNode

/** Compose ui's semantics node, as the lowered code names it. */
typealias o_2 = SemanticsNode
