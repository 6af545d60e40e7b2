package app.ui.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The alignments, as the lowered store locator names them. */
object Alignments {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

/** A modifier materialized against the composition's locals (x0.a_2.d). */
object ModifierMaterializer {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = x0.a_2.d(composer, modifier)
}

/** The empty modifier. */
object ModifierRoot {
    @JvmField val instance: Modifier = Modifier
}
