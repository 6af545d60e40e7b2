package w1

/** Compose UI's popup properties under the name the lowered popups give them. */
typealias v_2 = androidx.compose.ui.window.PopupProperties
