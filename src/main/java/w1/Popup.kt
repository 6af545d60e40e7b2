package w1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import runtime.callComposable

/** Compose UI's popup in lowered form. */
object h_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        positionProvider: PopupPositionProvider,
        onDismissRequest: Function0<*>?,
        properties: PopupProperties?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = callComposable(composer, changed) {
        Popup(positionProvider, onDismissRequest as (() -> Unit)?, properties ?: PopupProperties(), content as @Composable () -> Unit)
    }
}

/** Popup properties by their lowered default constructor: [focusable], the rest at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun v_2(focusable: Boolean, defaults: Int): PopupProperties = PopupProperties(focusable = focusable)
