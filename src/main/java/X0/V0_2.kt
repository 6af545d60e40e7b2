package X0

/** Compose UI's view configuration (touch slop, handwriting gesture margins), under the name AppUtils gives it. */
typealias V0_2 = androidx.compose.ui.platform.ViewConfiguration
