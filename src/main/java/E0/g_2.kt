@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package E0

/** compose-ui-graphics' Android image bitmap (internal to the library), as the lowered files name it. */
typealias g_2 = androidx.compose.ui.graphics.AndroidImageBitmap
