package ce

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A click as a modifier: kind 0 is a label's click block (for j4.K_2.I), kind 2 the factory of a
 * composed modifier (x0.a_2.b); both make the modifier clickable, running onClick. Its arity is
 * the kind's, as the casts to a function type check it.
 */
class n_2(private val onClick: Function0<*>?, private val kind: Int) :
    kotlin.jvm.internal.Lambda<Modifier>(if (kind == 2) 3 else 1),
    Function1<Modifier, Modifier>, Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = io.sentry.config.a_2.M(modifier) { onClick?.invoke() }

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = invoke(modifier)
}
