package E2

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.ParsableBitArray

// media3's bit reader and assertions under the names the hub app.ui.support2.UiHelpers gives them.
typealias s = ParsableBitArray

/** media3's Assertions: [d] checks an argument. */
object b_2 {
    @JvmStatic
    fun d(expression: Boolean) = Assertions.checkArgument(expression)
}
