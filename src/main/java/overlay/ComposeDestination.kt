package overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Popup
import kotlin.jvm.functions.Function0
import lambdas.ComposableBlock
import runtime.callComposable

/** Where a popup is placed: compose UI's popup position provider. */
typealias RttConfig = androidx.compose.ui.window.PopupPositionProvider

/** A popup window's properties: compose UI's popup properties. */
typealias OverlayConfig = androidx.compose.ui.window.PopupProperties

/** Content shown over the screen, as the lowered restart lambdas call it. */
object ComposeDestination {
    /** Compose UI's Popup: [content] placed by [position], with [properties]; a dismissal runs [onDismissRequest]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        position: RttConfig, onDismissRequest: Function0<*>?, properties: OverlayConfig, content: ComposableBlock,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, 0) {
        Popup(position, { onDismissRequest?.invoke() }, properties) { content.invoke(currentComposer, 0) }
    }
}
