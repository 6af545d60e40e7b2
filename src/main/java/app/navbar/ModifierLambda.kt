/*
 * Turns an optional action into a click modifier on the incoming Modifier, chosen by kind: 0 hands
 * a cached click closure to a_2.M, 1 adds a clickable with no indication, and any other kind wraps
 * kind 1.
 */
package app.navbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier
import io.sentry.config.a_2
import kotlin.jvm.internal.Lambda
import modifiers.conditional

class ModifierLambda(
    val action: (() -> Unit)?,
    val kind: Int
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        when (kind) {
            0 -> {
                // The closure is rebuilt only when action differs from the one seen in the
                // previous composition.
                val onClick: () -> Unit = p2.cache(p2.changed(action)) { { action?.invoke() } }
                return a_2.M(p1, onClick)
            }
            1 -> {
                // Passing false to cache creates the interaction source once and returns that same
                // instance on later recompositions.
                val interactionSource = p2.cache(false) { MutableInteractionSource() }
                val onClick: () -> Unit = p2.cache(p2.changed(action)) { { action?.invoke() } }
                return p1.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
            }
            else -> {
                // Only clickable when an action is set.
                return p1.conditional(
                    action != null,
                    null,
                    ModifierLambda(action, 1)
                )
            }
        }
    }
}
