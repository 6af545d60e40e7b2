/*
 * Renders one product cell of a lazy grid or list by index, and variant decides how source and
 * extra are read. Variant 0 and any value other than 1 read a plain product list; variant 1 reads
 * paged items. Each path marks only index 0 as priority and passes the product, with the stored
 * styles, theme, options, screen origin and callbacks, to ProductCardWithState. The class holds no
 * mutable state. Because source and extra are cast on every call, they must match the variant.
 */
package app.product.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.ui.utils.ProductCardWithState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.CustomColumnSizeButtonTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.prefs.ScreenOrigin

class ProductCellComposable(
    private val variant: Int,
    private val source: Any,
    private val extra: Any?,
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
    // scope is the lazy grid item scope; source is a product list (variants 0 and 2) or an ItemList (variant 1);
    // extra is the card Modifier (variant 0) or a CustomColumnSizeButtonTheme (variants 1 and 2)
    @Composable
    operator fun invoke(
        scope: Any,
        index: Int,
    ) {
        // A source or extra that does not match the variant throws ClassCastException during
        // composition, not when the object is built.
        when (variant) {
            0 -> {
                // The list index is not checked, so an index outside 0 until size throws; the
                // caller's item count must be this list's size.
                val product = (source as List<*>)[index] as ProductState
                // Only the first cell is marked: index 0 gives isPriority = true and index 5 gives
                // false. The element stored in source is not changed here.
                val cellProduct = product.copy(
                    isPriority = index == 0,
                )

                // extra becomes the card modifier, and it may be null. hideProductDetails is not
                // passed, so the card's own default applies.
                ProductCardWithState(
                    product = cellProduct,
                    vennStyles = styles,
                    position = index,
                    cardOrientation = orientation,
                    options = options,
                    cellTheme = theme,
                    modifier = extra as Modifier?,
                    screenOrigin = actions,
                    onItemClick = onItemClick,
                    onItemLongClick = onItemLongClick,
                    onAddClick = onAddClick,
                    onInfoClick = onInfoClick,
                    itemContent = itemContent,
                )
            }

            1 -> {
                // Reading LazyPagingItems by index returns null for a slot whose page has not
                // loaded yet. The safe call keeps that null instead of copying.
                val product = (source as LazyPagingItems<ProductState>)[index]?.copy(
                    isPriority = index == 0,
                )

                // A placeholder draws nothing, so the cell stays empty until the page arrives and
                // recomposition fills it.
                if (product != null) {
                    // A null theme or a null hideDetails falls back to false.
                    val dt = (extra as CustomColumnSizeButtonTheme?)
                        ?.hideDetails ?: false

                    ProductCardWithState(
                        product = product,
                        vennStyles = styles,
                        position = index,
                        cardOrientation = orientation,
                        options = options,
                        hideProductDetails = dt,
                        screenOrigin = actions,
                        cellTheme = theme,
                        onItemClick = onItemClick,
                        onItemLongClick = onItemLongClick,
                        onAddClick = onAddClick,
                        onInfoClick = onInfoClick,
                        itemContent = itemContent,
                    )
                }
            }

            else -> {
                // This branch serves variant 2 and every other value. It reads a plain list like
                // variant 0 but takes hideDetails from the theme like variant 1.
                val product = (source as List<*>)[index] as ProductState
                val dt = (extra as CustomColumnSizeButtonTheme?)
                    ?.hideDetails ?: false
                val cellProduct = product.copy(
                    isPriority = index == 0,
                )

                ProductCardWithState(
                    product = cellProduct,
                    vennStyles = styles,
                    position = index,
                    cardOrientation = orientation,
                    options = options,
                    hideProductDetails = dt,
                    screenOrigin = actions,
                    cellTheme = theme,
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
