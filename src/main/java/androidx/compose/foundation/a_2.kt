package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import k0.Lowered

/** Background and click modifiers, colours as packed values. */
object a_2 {
    private val background = Lowered("androidx.compose.foundation.BackgroundKt", "background-bw27NRU")
    private val clickable = Lowered("androidx.compose.foundation.ClickableKt", "clickable-XHw0xAI\$default")

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape) as Modifier

    /** clickable(enabled, onClickLabel, onClick), the parameters flagged in defaults left at their default. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        clickable(modifier, enabled, onClickLabel, null, onClick, defaults or 4, null) as Modifier
}
