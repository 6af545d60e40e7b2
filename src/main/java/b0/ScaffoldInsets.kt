package b0

import androidx.compose.foundation.layout.WindowInsets

/** The scaffold's content window insets, and the insets its content wrapper keeps, under their R8 names. */
typealias D1_2 = WindowInsets
typealias b2_2 = WindowInsets
