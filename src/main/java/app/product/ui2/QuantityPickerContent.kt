/*
 * Captures a quantity picker's arguments so it can be run again with a composer and an int.
 * caseIndex 0 selects ProductQuantityPicker and any other value selects
 * ProductQuantityPickerBasic. Both receive the captured modifier, state, theme and content, the
 * given composer, the captured change mask with bit 0 set via updateChangedFlags, and defaultMask
 * unchanged. The int argument to invoke is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.quantity.ProductQuantityPickerBasic
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

class QuantityPickerContent(private val modifier: Modifier, private val state: ProductState, private val theme: ProductCellTheme?, private val content: (ProductState, Int) -> Unit, private val changed: Int, private val defaultMask: Int, private val caseIndex: Int) : (Composer?, Int) -> Unit
{
    override fun invoke(composer: Composer?, flags: Int) {
        val composition = composer
        // A captured 2 goes in as 3 before updateChangedFlags.
        val changed = updateChangedFlags(changed or 1)
        when(caseIndex)
        {
            0 ->
            {
                ProductQuantityPicker(
                    modifier,
                    state,
                    theme,
                    content,
                    composition,
                    changed,
                    defaultMask
                )
            }
            else ->
            {
                ProductQuantityPickerBasic(
                    modifier,
                    state,
                    theme,
                    content,
                    composition,
                    changed,
                    defaultMask
                )
            }

        }
    }


}
