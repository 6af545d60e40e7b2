package E0

/** Compose's text shadow under the name the lowered code gives it. */
typealias U_2 = androidx.compose.ui.graphics.Shadow
