package Kf

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import imagebox.renderImageBox

/**
 * The content of a lowered product cell's box ([kind] 1, UiUtils.ProductCellContent's): the product's image
 * box with its wishlist and quick-add buttons, as the options and theme give them.
 */
class h_2(
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val state: ProductState,
    @Suppress("unused") private val screenOrigin: Any?,
    private val onAddToWishlistClicked: Function1<Any?, Unit>,
    private val onAddToBasketClicked: Function1<Any?, Unit>,
    @Suppress("unused") private val kind: Int,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            renderImageBox(
                Modifier, state, options, null, true, Alignment.TopCenter,
                onAddToWishlistClicked, onAddToBasketClicked, theme,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
