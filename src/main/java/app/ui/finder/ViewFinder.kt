package app.ui.finder

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import runtime.callComposable
import androidx.compose.runtime.internal.ComposableLambda

/** Layout helpers in the lowered form their restart lambdas call. */
object ViewFinder {
    /**
     * [content] in a box of [modifier], to which [transform] is applied first when [condition] holds (the
     * conditional-modifier pattern of the app's `thenIf`); a transform that gives no Modifier leaves it as it is.
     */
    @JvmStatic
    fun ConditionalContent(condition: Boolean, transform: Function1<Modifier, Unit>, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            val applied = if (condition) ((transform as Function1<Modifier, Any?>).invoke(modifier) as? Modifier ?: modifier) else modifier
            Box(modifier = applied) { content.invoke(currentComposer, 0) }
        }
}
