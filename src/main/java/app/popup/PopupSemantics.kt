package app.popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

/** The popup's semantics. */
object PopupSemantics {
    /** Marks the node as a popup, as Compose's own popups do. */
    @JvmField
    val properties: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
