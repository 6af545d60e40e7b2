/*
 * Calls the wrapped ComposableLambda with the stored float wrapped as a Dp, the given composer and
 * changed flags of 0, ignoring the changed value passed in.
 */
package app.variants

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp

public class PaddedContent(content: ComposableLambda, padding: Float) : Function2<Composer, Int, Unit> {
    private val content: ComposableLambda

    private val padding: Float

    override fun invoke(composer: Composer, changed: Int) {
        this.content.invoke(Dp(this.padding), composer, 0)
    }

    init {
        this.content = content
        this.padding = padding
    }
}
