package i0

/** The scaffold's content window insets, under the name its restart lambda keeps them. */
typealias c_2 = androidx.compose.foundation.layout.WindowInsets
