/*
 * Forwards one set of product cell inputs, namely modifier, state, options, theme, origin handler,
 * content lambda and both action callbacks, to one of five cell renderers chosen by the case index
 * fixed at construction. The arguments pass unchanged and in the same order to every renderer, so
 * adding a layout means adding a branch that accepts that same argument list. The class holds no
 * state beyond these constructor values.
 */
package app.product.cell4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.product.cell4.ProductCellRenderers as ProductCellKt
import app.ui.productcell2.ProductCellRenderer
import app.ui.productcell3.productCell
import app.ui.productcell4.productCell4
import app.ui.productcell5.ProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

class ProductCellUpdateScope(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme,
    private val handler: ScreenOrigin?,
    private val content: ((ProductState?, Int?) -> Unit)?,
    private val onPrimaryAction: ((ProductState?) -> Unit)?,
    private val onSecondaryAction: ((ProductState?) -> Unit)?,
    private val caseIndex: Int
) {
    @Composable
    operator fun invoke() {
        // Indices 0 to 3 pick a specific renderer; any other value, negative included, falls
        // through to ProductCell.
        when (caseIndex) {
            // ProductCellKt is an import alias for ProductCellRenderers in this package, not the
            // ProductCellRenderer from productcell2 used by case 1.
            0 -> ProductCellKt.renderProductCell(
                modifier,
                state,
                options,
                theme,
                handler,
                content,
                onPrimaryAction,
                onSecondaryAction
            )

            1 -> ProductCellRenderer.renderProductCell(
                modifier,
                state,
                options,
                theme,
                handler,
                content,
                onPrimaryAction,
                onSecondaryAction
            )

            2 -> productCell(
                modifier,
                state,
                options,
                theme,
                handler,
                content,
                onPrimaryAction,
                onSecondaryAction
            )

            3 -> {
                productCell4(
                    modifier,
                    state,
                    options,
                    theme,
                    handler,
                    content,
                    onPrimaryAction,
                    onSecondaryAction
                )
            }

            else -> ProductCell(
                modifier,
                state,
                options,
                theme,
                handler,
                content,
                onPrimaryAction,
                onSecondaryAction
            )
        }
    }
}
