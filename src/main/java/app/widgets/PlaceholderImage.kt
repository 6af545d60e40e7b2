package app.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An empty box of the modifier's size (the lowered lists' spacer), drawn with the caller's composer. */
object PlaceholderImage {
    fun render(composer: Composer, modifier: Modifier) {
        erased<Function3<Modifier, Composer, Int, Unit>>(spacer).invoke(modifier, composer, 0)
    }

    /** An unchecked cast: a composable lambda is every FunctionN at once, which a checked cast does not accept. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> erased(x: Any?): T = x as T

    private val spacer: @Composable (Modifier) -> Unit = { modifier -> Spacer(modifier) }
}
