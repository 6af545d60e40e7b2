/*
 * Bundles the arguments of a product cell call so it can be run again later as a function of a
 * composer and an int. On invoke, it passes every stored value, plus the composer it is given, to
 * one of two ProductCell composables, adjusting the stored changed value first.
 */
package app.ui.productcell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeUtils
import app.prefs.ScreenOrigin
import app.ui.productcellalt.ProductCellAlt
import app.util2.AppHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.jvm.internal.Lambda

/**
 * The fields are fixed at construction, so every invoke renders from the same state, options,
 * theme, slot and action handler.
 */
class ProductCellContent(
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val callbacks: ScreenOrigin,
    val slot: (@Composable () -> Unit)?,
    val onAction: (Int) -> Unit,
    val changed: Int,
    val index: Int,
) : Lambda<Unit>(2), kotlin.jvm.functions.Function2<Composer?, Int, Unit> {
    // index picks which product cell composable is restarted
    override fun invoke(composer: Composer?, flags: Int) {
        // Only 0 selects AppHelpers; every other value, negatives included, goes to
        // ProductCellAlt.
        when (index) {
            0 -> {
                // The lowest bit is set before ComposeUtils.changedFlags runs; for example, a
                // stored changed of 0b0110 becomes 0b0111 here.
                val changed = ComposeUtils.changedFlags(changed or 0b0000_0001)
                AppHelpers.ProductCell(
                    modifier,
                    state,
                    options,
                    theme,
                    callbacks,
                    slot,
                    onAction,
                    composer,
                    changed,
                )
            }
            else -> {
                // This is the same adjustment as the first branch, so both targets get flags
                // derived the same way.
                val changed = ComposeUtils.changedFlags(changed or 0b0000_0001)
                ProductCellAlt.ProductCell(
                    modifier,
                    state,
                    options,
                    theme,
                    callbacks,
                    slot,
                    onAction,
                    composer,
                    changed,
                )
            }
        }
    }
}
