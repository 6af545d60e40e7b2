package N

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Foundation layout's composed inset paddings as one factory (arity, kind), as the lowered code builds it for
 * Modifier.composed: kind 7 pads the modifier by the navigation bars (navigationBarsPadding).
 */
class c0_2(private val arity: Int, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        7 -> modifier.navigationBarsPadding()
        else -> throw IllegalArgumentException("inset padding kind $kind")
    }
}
