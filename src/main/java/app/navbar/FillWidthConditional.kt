/*
 * Modifier transform that adds weight 1 with fill set to true inside the captured row; every
 * variant behaves the same.
 */
package app.navbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FillWidthConditional(val scope: RowScope, val variant: Int) :
    Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        return when (variant) {
            else -> with(scope) { p1.weight(1f, true) }
        }
    }

}
