package units

/** Density and an integer offset under the names the lowered layout modifiers use. */
typealias Density = androidx.compose.ui.unit.Density
typealias IntOffset = androidx.compose.ui.unit.IntOffset
