@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package X0

// Compose ui's accessibility pieces (its platform package) under the names the lowered code gives them.
typealias E_2 = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
typealias M0_2 = androidx.compose.ui.platform.ScrollObservationScope
typealias O0_2 = androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
