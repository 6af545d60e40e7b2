/*
 * Keeps every argument of a ProductImage call so that invoke can repeat the call with a new
 * composer taken from p1. p2 is ignored, the first changed mask is passed through k0.d_2.c0 with
 * its lowest bit set (for example, 16 becomes 17), and changed1 is passed unchanged.
 */
package app.product.cell5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import app.prefs.ScreenOrigin
import productimage.ProductImage

/**
 * Restart lambda that re-invokes [ProductImage] with the captured arguments.
 */
class ProductCellUpdateLambda(
    val modifier: Modifier,
    val state: ProductState,
    val label: String?,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val action: ScreenOrigin,
    val onClick: Function1<ProductState, Unit>?,
    val onSelect: Function1<ProductState, Unit>?,
    val onDismiss: Function1<ProductState, Unit>?,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ProductImage(
            modifier, state, label, options, theme,
            action, onClick, onSelect, onDismiss,
            p1, k0.d_2.c0(changed or 1), changed1
        )
    }
}
