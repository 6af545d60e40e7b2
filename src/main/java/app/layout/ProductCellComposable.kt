/*
 * Adapts a product cell to a composable lambda. When invoked with a composer, index 0 renders
 * ListSeparatorView.productCell and any other index renders ComposeHelpers.productElevatedCard.
 * Both receive the same stored modifier, state, options, theme and callbacks.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.ComposeHelpers_ as ComposeHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import compose.ComposeUtils
import views.ListSeparatorView

class ProductCellComposable(val modifier: Modifier,val state: ProductState,val options: ProductCellOptions,val theme: ProductCellTheme,val onSelect: (ProductState)->Unit,val onAction: (ProductState)->Unit,val onPreview : (ProductState)->Unit, val changed: Int,val index: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        when(index) {
            // The stored changed value is sent through ComposeUtils.updateChangedFlags with its
            // lowest bit set, e.g. 4 becomes 5 and 5 stays 5; the else branch does the same.
            0 -> {ListSeparatorView.productCell(modifier = modifier, state = state,options = options,theme = theme,onSelect = onSelect,onAction = onAction,onPreview =onPreview,composer,ComposeUtils.updateChangedFlags(changed or 1))}
            else -> ComposeHelpers.productElevatedCard(modifier = modifier, state = state,
                options = options,
                theme = theme,
                onSelect = onSelect,
                onAction = onAction,
                onPreview = onPreview,
                composer,
                ComposeUtils.updateChangedFlags(changed or 1))
        }
    }

}
