/*
 * Keeps every argument of one AppUtils.ProductQuantityPickerModule call so the Composer can invoke
 * it again when that module has to recompose.
 */
package Ff

import androidx.compose.runtime.Composer
import app.bridge.AppUtils
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState

/** AppUtils.ProductQuantityPickerModule's restart block: it draws the module again with the arguments it ran with. */
class a_2(
    private val moduleConfig: ModuleConfig, private val state: ProductState?, private val userInputData: UserInputData,
    private val onMinusPressed: Function0<*>, private val onPlusPressed: Function0<*>, private val onBuyNowClicked: Function0<*>,
    private val onAddToBagClicked: Function1<*, *>, private val onOpenButtonLinkerClicked: Function1<*, *>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * changedNow is ignored; the first call's flags, with bit 0 set, pass through k0.d_2.c0, and a
     * null state is passed on unchanged.
     */
    override fun invoke(composer: Composer, changedNow: Int) = AppUtils.ProductQuantityPickerModule(
        moduleConfig, state, userInputData, onMinusPressed, onPlusPressed, onBuyNowClicked, onAddToBagClicked,
        onOpenButtonLinkerClicked, composer, k0.d_2.c0(changed or 1),
    )
}
