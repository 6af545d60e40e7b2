package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.Lowered

/** AnimatedVisibility as the lowered callers name it. */
object a_2 {
    private val animatedVisibility =
        Lowered("androidx.compose.animation.AnimatedVisibilityKt", "AnimatedVisibility", java.lang.Boolean.TYPE, Modifier::class.java)

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) in compiled form. */
    @JvmStatic
    fun b(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        animatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults)
    }
}
