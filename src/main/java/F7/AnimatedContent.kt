/*
 * Lets lowered code call Transition.AnimatedContent through a Lowered handle on the library's
 * AnimatedContentKt class, with Transition as the receiver type.
 */
package F7

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import k0.Lowered
import androidx.compose.runtime.internal.ComposableLambda

private val animatedContent = Lowered("androidx.compose.animation.AnimatedContentKt", "AnimatedContent", Transition::class.java)

/** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content), in compiled form. */
fun h_2.c(
    transition: Transition<*>,
    modifier: Modifier,
    transitionSpec: Function1<*, *>,
    contentAlignment: Alignment,
    contentKey: Function1<*, *>,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    // Every parameter is passed explicitly, and the trailing 0 marks none of them as left at its
    // default.
    animatedContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer, changed, 0)
}
