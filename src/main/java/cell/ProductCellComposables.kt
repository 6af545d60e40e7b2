package cell

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.productcell2.renderProductCell
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import runtime.callComposable

/** The product cells in the lowered form their restart lambdas call. */
object ProductCellComposables {
    /**
     * A product cell in [style]: the cell, then [content] under it; a tap on the cell hands the product to [onClick],
     * its heart to [onWishlist].
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun ProductCell(
        modifier: Modifier, state: ProductState, orientation: ProductCardOrientation, options: ProductCellOptions,
        theme: ProductCellTheme, style: VennStyles, content: kotlin.jvm.functions.Function2<*, *, *>, onClick: kotlin.jvm.functions.Function1<*, *>,
        onWishlist: kotlin.jvm.functions.Function1<*, *>, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        val click = onClick as (ProductState) -> Unit
        val wish = onWishlist as (ProductState) -> Unit
        Column {
            renderProductCell(modifier.clickable { click(state) }, state, options, theme, ScreenOrigin.PLP, wish, click, click)
            runtime.callComposable(androidx.compose.runtime.currentComposer, 0, content as @androidx.compose.runtime.Composable () -> Unit)
        }
    }
}
