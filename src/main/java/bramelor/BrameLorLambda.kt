/*
 * Plays one of two roles chosen by kind. For 0, it takes a Modifier and a Composer and returns a
 * modifier built from the theme's height inside a replaceable group. For any other kind, it draws
 * FavouriteBrandCard for the theme unless Compose may skip, and returns Unit.
 */
package bramelor

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support2.FavouriteBrandCard
import com.dorravex.model.theme.brands.BrameLorTheme

class BrameLorLambda(
    private val theme: BrameLorTheme?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            // Fixed height taken from the theme
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            composer.startReplaceableGroup(-1001521170)
            // Both theme and theme.height must be non-null here, or !! throws.
            val height = theme!!.height!!
            val heightModifier = androidx.compose.foundation.layout.c_2.f(modifier, height.toFloat())
            composer.endReplaceableGroup()
            heightModifier
        }

        else -> {
            // Header item of the list
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Skips only when the masked changed bits equal 16 and the composer reports skipping;
            // any other combination draws the card again.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                FavouriteBrandCard(theme, composer, 8)
            }
            Unit
        }
    }
}
