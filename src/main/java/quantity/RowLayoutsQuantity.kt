package quantity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.support.TextBlock
import com.dorravex.model.vlayout.VProductQuantityPicker
import modifiers.background
import runtime.callComposable

/** The quantity picker module's row layouts, as the lowered module restarts them. */
object RowLayoutsQuantity {
    /**
     * A row of a minus control, [quantity] as given and a plus control in the picker's label themes, on the picker's
     * background (grey when unset); a tap on minus runs [onMinusPressed], on plus [onPlusPressed].
     */
    @JvmStatic
    fun quantityPicker(
        picker: VProductQuantityPicker?, quantity: Int, onMinusPressed: Function0<*>?, onPlusPressed: Function0<*>?,
        composer: Composer, changed: Int,
    ) = callComposable(composer, 0) {
        val controls = picker!!.generatePickerLabelTheme()
        Row(
            Modifier.background(picker.backgroundColor?.color ?: "#CCCCCC", null),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextBlock(Modifier.clickable { onMinusPressed?.invoke() }, text = "-", theme = controls)
            TextBlock(text = quantity.toString(), theme = picker.generateQuantityLabelTheme())
            TextBlock(Modifier.clickable { onPlusPressed?.invoke() }, text = "+", theme = controls)
        }
    }
}
