/*
 * Renders one product cell from a paged product source by index, and variant chooses how options
 * are treated. In every branch the item is read from LazyPagingItems and skipped while it is still
 * a null placeholder. A loaded item is copied with isPriority true only at index 0 and passed to
 * ProductCardWithState with the stored styles, theme, screen origin and callbacks. Variants 0 and
 * 1 turn swap off in a copy of the options, while any other variant passes options unchanged.
 */
package app.product.list

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.prefs.ScreenOrigin
import app.ui.utils.ProductCardWithState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

class ProductGridCell(
    private val variant: Int,
    val stateSource: LazyPagingItems<ProductState>,
    val options: ProductCellOptions,
    val styles: VennStyles,
    val orientation: ProductCardOrientation,
    val theme: ProductCellTheme,
    val actions: ScreenOrigin,
    val onItemClick: (ProductState) -> Unit,
    val onItemLongClick: (ProductState) -> Unit,
    val onAddClick: (ProductState) -> Unit,
    val onInfoClick: (ProductState) -> Unit,
    val itemContent: @Composable () -> Unit,
) {
    // scope is the lazy list item scope (variants 0 and 2) or the lazy grid item scope (variant 1)
    @Composable
    operator fun invoke(
        scope: Any,
        index: Int,
    ) {
        // Variants 0 and 1 draw the same card; they differ only in how the read is written (let
        // versus a direct safe call).
        when (variant) {
            0 -> {
                // Reading by index returns null for an unloaded slot, and let runs copy only for a
                // loaded item. For example, index 0 becomes isPriority = true and index 2 becomes
                // false.
                val product = stateSource[index]?.let {
                    it.copy(
                        isPriority = index == 0,
                    )
                }

                if (product != null) {
                    // swap is forced to false only in this copy, so the stored options keep their
                    // own value for the else branch.
                    val cellOptions = options.copy(swap = false)

                    ProductCardWithState(
                        product = product,
                        vennStyles = styles,
                        position = index,
                        cardOrientation = orientation,
                        options = cellOptions,
                        cellTheme = theme,
                        screenOrigin = actions,
                        onItemClick = onItemClick,
                        onItemLongClick = onItemLongClick,
                        onAddClick = onAddClick,
                        onInfoClick = onInfoClick,
                        itemContent = itemContent,
                    )
                }
            }

            1 -> {
                val product = stateSource[index]?.copy(
                    isPriority = index == 0,
                )

                if (product != null) {
                    val cellOptions = options.copy(swap = false)

                    ProductCardWithState(
                        product = product,
                        vennStyles = styles,
                        position = index,
                        cardOrientation = orientation,
                        options = cellOptions,
                        cellTheme = theme,
                        screenOrigin = actions,
                        onItemClick = onItemClick,
                        onItemLongClick = onItemLongClick,
                        onAddClick = onAddClick,
                        onInfoClick = onInfoClick,
                        itemContent = itemContent,
                    )
                }
            }

            else -> {
                // Unlike variants 0 and 1, options pass through as given here, so a true swap
                // reaches the card.
                val product = stateSource[index]?.copy(
                    isPriority = index == 0,
                )

                // A null placeholder renders nothing for this index.
                if (product != null) {
                    ProductCardWithState(
                        product = product,
                        vennStyles = styles,
                        position = index,
                        cardOrientation = orientation,
                        options = options,
                        cellTheme = theme,
                        screenOrigin = actions,
                        onItemClick = onItemClick,
                        onItemLongClick = onItemLongClick,
                        onAddClick = onAddClick,
                        onInfoClick = onInfoClick,
                        itemContent = itemContent,
                    )
                }
            }
        }
    }
}
