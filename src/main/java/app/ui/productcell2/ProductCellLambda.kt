/*
 * Holds the arguments of one ProductCellRenderer.renderTextColumn call and replays them when
 * invoked with a Composer, in the (Composer, Int) -> Unit shape of a recomposition restart block.
 * The file-level suppression lets it call updateChangedFlags, which the Compose runtime keeps
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.productcell2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

internal class ProductCellLambda(
    private val modifier: Modifier,
    private val productState: ProductState,
    private val cellTheme: ProductCellTheme,
    private val cellOptions: ProductCellOptions,
    private val spacing: Float,
    private val onPrimaryAction: (ProductState) -> Unit,
    private val onSecondaryAction: (ProductState) -> Unit,
    private val slot: (@Composable () -> Unit)?,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The flags come from the captured changedFlags
        // with the lowest bit forced on, so 4 becomes 5 and 5 stays 5, and then pass through
        // updateChangedFlags.
        ProductCellRenderer.renderTextColumn(
            modifier = modifier,
            productState = productState,
            cellTheme = cellTheme,
            cellOptions = cellOptions,
            spacingDp = spacing,
            onPrimaryAction = onPrimaryAction,
            onSecondaryAction = onSecondaryAction,
            slot = slot,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
        )
    }
}
