/*
 * Bundles a product cell's arguments into a callable that takes a composer and an int, so the cell
 * can be run again later with the same inputs. Invoking it passes the captured arguments, the
 * given composer and an adjusted change mask to one of two cell composables chosen by caseIndex.
 * The file-level suppression lets this code call updateChangedFlags, which the Compose runtime
 * keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.productcell.ProductCellComposables
import app.support2.AppSupportCells as AppSupportUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

class ProductCellContent(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val showBorder: Boolean,
    private val content: (ProductState, Int) -> Unit,
    private val onSelect: ((ProductState) -> Unit)?,
    private val onChange: ((ProductState) -> Unit)?,
    private val changed: Int,
    private val caseIndex: Int
) : (Composer?, Int) -> Unit
{
    // flags is ignored; only the captured changed mask reaches the composable.
    override fun invoke(composer: Composer?, flags: Int) {
        val composition = composer
        // Bit 0 is set before updateChangedFlags adjusts the mask, so a captured 4 goes in as 5.
        val changed = updateChangedFlags(changed or 1)
        when(caseIndex)
        {
            0 ->
            {
                AppSupportUtils.ProductCellView(
                    modifier,
                    state,
                    options,
                    theme,
                    showBorder,
                    content,
                    onSelect,
                    onChange,
                    composition,
                    changed
                )
            }
            else ->
            {
                ProductCellComposables.ProductCellContent(
                    modifier,
                    state,
                    options,
                    theme,
                    showBorder,
                    content,
                    onSelect,
                    onChange,
                    composition,
                    changed
                )
            }

        }
    }


}
