/*
 * Holds every argument of one AppUtils.SingleGalveNor call so that the composer can run that call
 * again when its scope is invalidated. The flags the composer passes in are ignored. The stored
 * changed value, with bit 0 set, is reused instead.
 */
package Kf

import androidx.compose.runtime.Composer
import app.bridge.AppUtils
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleGalveNor

/** AppUtils.SingleGalveNor's restart block: it draws the selector again with the arguments it ran with. */
class i_2(
    private val attributesConfig: AndroidAttributesConfig, private val state: ProductState?, private val selector: VSingleGalveNor?,
    private val variations: List<ProductVariationState>, private val isQuickAdd: Boolean,
    private val selectedVariation: ProductVariationState?, private val onVariationClicked: Function1<*, *>,
    private val onRestockNotificationClicked: Ld.t0, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed value with bit 0 set (a stored 4 becomes 5) goes through k0.d_2.c0 before it
     * reaches the selector. The composer's changedNow plays no part.
     */
    override fun invoke(composer: Composer, changedNow: Int) = AppUtils.SingleGalveNor(
        attributesConfig, state, selector, variations, isQuickAdd, selectedVariation, onVariationClicked,
        onRestockNotificationClicked, composer, k0.d_2.c0(changed or 1),
    )
}
