/*
 * Draws nothing in a row; it only skips its group when the changed flags match and the composer is
 * skipping.
 */
package app.webview

import androidx.compose.runtime.Composer
import N.*
import androidx.compose.foundation.layout.RowScope

/**
 * Composable content that draws nothing.
 */
object EmptyComposableSlot : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
