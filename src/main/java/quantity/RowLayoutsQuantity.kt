package quantity

import androidx.compose.runtime.Composer
import com.dorravex.model.vlayout.VProductQuantityPicker

/** The quantity picker module's row layouts, as the lowered module restarts them. */
object RowLayoutsQuantity {
    /**
     * The quantity picker: the merged AppUtils.QuantityPicker (a minus button, [quantity] as given and a plus button).
     */
    @JvmStatic
    fun quantityPicker(
        picker: VProductQuantityPicker?, quantity: Int, onMinusPressed: Function0<*>?, onPlusPressed: Function0<*>?,
        composer: Composer, changed: Int,
    ) = app.bridge.AppUtils.QuantityPicker(picker!!, quantity, onMinusPressed, onPlusPressed, composer, changed)
}
