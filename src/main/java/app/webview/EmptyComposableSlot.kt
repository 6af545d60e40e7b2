package app.webview

import androidx.compose.runtime.Composer
import N.*

/**
 * Composable content that draws nothing.
 */
object EmptyComposableSlot : (N.w0_2, Composer, Int) -> Unit {
    override fun invoke(scope: N.w0_2, composer: Composer, changed: Int) {
        // Nothing is drawn either way, and skipping is tried only when the masked change bits
        // equal 16.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
