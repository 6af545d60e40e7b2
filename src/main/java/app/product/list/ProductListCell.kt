/*
 * Renders one product cell from a plain list by index and picks the card composable by variant.
 * Variant 0 uses ProductCardWithState and any other value uses ProductItemCard. Both paths mark
 * only index 0 as priority and pass the same stored styles, theme, options, screen origin and
 * callbacks.
 */
package app.product.list

import androidx.compose.runtime.Composable
import app.prefs.ScreenOrigin
import app.ui.card.ProductItemCard
import app.ui.utils.ProductCardWithState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

class ProductListCell(
    private val variant: Int,
    val products: List<ProductState>,
    val styles: VennStyles,
    val orientation: ProductCardOrientation,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val actions: ScreenOrigin,
    val onItemClick: (ProductState) -> Unit,
    val onItemLongClick: (ProductState) -> Unit,
    val onAddClick: (ProductState) -> Unit,
    val onInfoClick: (ProductState) -> Unit,
    val itemContent: @Composable () -> Unit,
) {
    // scope is the lazy list item scope
    @Composable
    operator fun invoke(
        scope: Any,
        index: Int,
    ) {
        when (variant) {
            0 -> {
                // products[index] throws for an index outside 0 until products.size, so the item
                // count must come from this list. Index 0 gets isPriority = true and index 1 gets
                // false.
                val product = products[index].copy(
                    isPriority = index == 0,
                )

                ProductCardWithState(
                    product = product,
                    vennStyles = styles,
                    position = index,
                    cardOrientation = orientation,
                    cellTheme = theme,
                    options = options,
                    screenOrigin = actions,
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick,
                    onAddClick = onAddClick,
                    onInfoClick = onInfoClick,
                    itemContent = itemContent,
                )
            }

            else -> {
                // The other branch applies the same priority rule, so switching variant changes
                // only which card composable draws the product.
                val product = products[index].copy(
                    isPriority = index == 0,
                )
                // ProductItemCard also takes onCardAction, which here is an empty lambda, so card
                // actions from this cell do nothing.
                ProductItemCard(
                    vennStyles = styles,
                    cardOrientation = orientation,
                    product = product,
                    options = options,
                    screenOrigin = actions,
                    cellTheme = theme,
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick,
                    onCardAction = {},
                    onAddClick = onAddClick,
                    onInfoClick = onInfoClick,
                    itemContent = itemContent,
                )
            }
        }
    }
}
