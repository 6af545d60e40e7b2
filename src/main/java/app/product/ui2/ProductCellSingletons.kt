/*
 * Keeps two shared lambdas that take a composer and a change mask. Both skip to the group end when
 * the mask and the composer allow skipping. Otherwise IconLambda makes one call to c1_2.a with
 * fixed arguments, and EmptyLambda emits nothing.
 */
package app.product.ui2

import androidx.compose.runtime.Composer
import b0.c1_2
import E0.*
import androidx.compose.ui.graphics.Color

class ProductCellSingletons private constructor()
{
  companion object
  {
    val IconLambda: (Composer, Int) -> Unit = {
            composer, changed ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Reached with changed 3, for example: 3 and 0xb is 3, not 2, so bit 0 blocks
                // skipping.
                c1_2.a(
                    y.a_2.L(2131231899, composer, 0),
                    null,
                    null,
                    Color.j,
                    composer,
                    3128,
                    4
                )
            }
        }

    val EmptyLambda: (Composer, Int) -> Unit = {
                composer, changed ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
  }

}
