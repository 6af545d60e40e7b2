package Ld

import androidx.compose.runtime.Composer
import app.bridge.AppUtils
import com.dorravex.model.vlayout.VProductQuantityPicker

/** AppUtils.QuantityPicker's restart block: it draws the picker again with the arguments it ran with. */
class U_2(
    private val picker: VProductQuantityPicker, private val quantity: Int, private val onMinusPressed: Function0<*>?,
    private val onPlusPressed: Function0<*>?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedNow: Int) =
        AppUtils.QuantityPicker(picker, quantity, onMinusPressed, onPlusPressed, composer, k0.d_2.c0(changed or 1))
}
