package E2

import androidx.media3.common.util.Assertions

/** media3's Assertions: [d] checks an argument. */
object b_2 {
    @JvmStatic
    fun d(expression: Boolean) = Assertions.checkArgument(expression)
}
