package b0

/** A tab's position in a tab row (its left edge and width). */
typealias D2_2 = androidx.compose.material.TabPosition
