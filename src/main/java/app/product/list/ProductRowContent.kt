/*
 * Builds the items of a lazy list; because it is a (LazyListScope) -> Unit, it can be passed
 * directly as LazyColumn or LazyRow content. A non-null paged source adds one card per slot and
 * then one trailing item that calls stateSource.render(). A non-null plain list then adds its
 * cards after those. If both sources are null, nothing is added.
 */
package app.product.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ui.utils.ProductCardWithState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import app.prefs.ScreenOrigin

class ProductRowContent(
    val stateSource: LazyPagingItems<ProductState>?,
    val products: List<ProductState>?,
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
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (stateSource != null) {
            // The slot count comes from stateSource.count(). A slot whose item is still a null
            // placeholder stays empty until its page loads.
            scope.items(
                count = stateSource.count(),
            ) { index ->
                val product = stateSource[index]?.copy(
                    isPriority = index == 0,
                )

                if (product != null) {
                    // Paged cards always get swap = false, while the plain-list section below uses
                    // options unchanged.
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
            // This extra item follows the last paged card, so the paged section holds one more
            // entry than the slot count.
            scope.item {
                stateSource.render()
            }
        }

        if (products != null) {
            // Indices restart at 0 in this section, so when both sources are set, products[0] is
            // also marked isPriority. For example, 5 paged slots and 3 products give priority to
            // paged index 0 and to products index 0.
            scope.items(
                count = products.size,
            ) { index ->
                val product = products[index].copy(
                    isPriority = index == 0,
                )

                ProductCardWithState(
                    product = product,
                    vennStyles = styles,
                    position = index,
                    cardOrientation = orientation,
                    options = options,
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
