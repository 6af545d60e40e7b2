package ce

import androidx.compose.ui.Modifier

/** A label's click as a modifier block (kind 0): the modifier made clickable, running onClick. */
class n_2(private val onClick: Function0<*>?, private val kind: Int) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = io.sentry.config.a_2.M(modifier) { onClick?.invoke() }
}
