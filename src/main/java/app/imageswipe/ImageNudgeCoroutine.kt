/*
 * Nudges a product image sideways once by writing a short offset pulse into shared state. It waits
 * one second, sets the offset to -35, then resets it to 0 after 150 ms.
 */
package app.imageswipe

import androidx.compose.runtime.MutableFloatState
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import kotlinx.coroutines.delay

suspend fun ImageNudgeCoroutine(config: ImageSwipeConfig?, state: ProductState, source: ScreenOrigin, offset: MutableFloatState) {
    if (config == null) {
        return
    }
    if (!config.useNudge) {
        return
    }
    // It does nothing without a config, with nudging off, or for any product but the first in the
    // list.
    if (state.isFirstProductInList) {
        if (source != ScreenOrigin.PLP) {
            return  // Only nudge in PLP
        }
        delay(1000)
        offset.floatValue = -35f
        delay(150)
        offset.floatValue = 0f
    }
}
