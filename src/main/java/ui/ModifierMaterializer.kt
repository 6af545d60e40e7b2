package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** x0.a_2.d under the name some lowered files give it. */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = x0.a_2.d(composer, modifier)
}
