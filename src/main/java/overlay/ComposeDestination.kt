package overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Popup
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.internal.ComposableLambda
import runtime.callComposable

/** Content shown over the screen, as the lowered restart lambdas call it. */
object ComposeDestination {
    /** Compose UI's Popup: [content] placed by [position], with [properties]; a dismissal runs [onDismissRequest]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Content(
        position: androidx.compose.ui.window.PopupPositionProvider, onDismissRequest: Function0<*>?, properties: androidx.compose.ui.window.PopupProperties, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, 0) {
        Popup(position, { onDismissRequest?.invoke() }, properties) { content.invoke(currentComposer, 0) }
    }
}
