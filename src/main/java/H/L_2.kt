package H

import androidx.compose.runtime.Composer
import app.support2.FavouriteBrandCard
import app.compose.util.DeliveryDateContent
import com.dorravex.model.vlayout.VDeliveryDateInfo
import com.dorravex.model.theme.brands.BrameLorTheme
import k0.*

/** Restart lambdas of lowered composables that take a theme: kind 2 the favourite brands' header card, kind 8 the
 * delivery date module's content. */
class L_2(private val theme: Any?, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> FavouriteBrandCard(theme as BrameLorTheme?, composer, k0.d_2.c0(changed or 1))
            8 -> DeliveryDateContent(theme as VDeliveryDateInfo, composer, k0.d_2.c0(changed or 1))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
