package w1

/** Compose's popup layout (PopupLayout, internal to compose UI), under its public superclass. */
typealias r_2 = androidx.compose.ui.platform.AbstractComposeView

/** Compose UI's popup properties under the name the lowered popups give them. */
typealias v_2 = androidx.compose.ui.window.PopupProperties
