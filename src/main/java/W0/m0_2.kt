package W0

import androidx.compose.ui.node.Ref

/** Compose ui's value holder (node.Ref), as the lowered code names it; `a` is its value (k0/RefValue.kt). */
typealias m0_2 = Ref<Any?>
