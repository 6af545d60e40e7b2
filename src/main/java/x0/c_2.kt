package x0

/** A horizontal alignment under its lowered name. */
typealias c_2 = androidx.compose.ui.Alignment.Horizontal
