package Ef

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import runtime.callComposable

/** The heading of ProductOptionsContent's product cell (lowered, flags first): the cell's name row. */
object d_2 {
    @JvmStatic
    fun a(changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) {
            androidx.compose.foundation.layout.Box(modifier) { app.product.cell7.NameRow(state, theme) }
        }
}

/** That cell's quantity picker (lowered): its callback takes the product's id and the new quantity. */
object g_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier, state: ProductState, theme: ProductCellTheme?, onQuantityChange: Function2<*, *, *>,
        composer: Composer, changed: Int,
    ) = callComposable(composer, changed) {
        quantity.QuantityPicker(modifier, state, theme, onQuantityChange as (String, Int) -> Unit)
    }
}
