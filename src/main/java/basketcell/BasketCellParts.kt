package basketcell

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import components.TextBlock
import components.ThemedText
import runtime.callComposable

/** Written gap (in no file): the basket cell's parts that app/layout/ComposeSlotLambda.kt calls (lowered: flags and composer first). */
@Suppress("UNUSED_PARAMETER")
object BasketCellParts {
    /** The product's price in the theme's price look. */
    @JvmStatic
    fun price(changed: Int, composer: Composer, modifier: Modifier?, state: ProductState, theme: ProductCellTheme?) =
        callComposable(composer, changed) {
            ThemedText(modifier ?: Modifier, state.currentPrice.originalPrice, theme?.originalPrice)
        }

    /** The quantity in the basket between its minus and plus (each hands the new quantity to [onChange]), then [content]. */
    @JvmStatic
    fun quantity(
        changed: Int, composer: Composer, modifier: Modifier, state: ProductState, theme: ProductCellTheme?,
        options: ProductCellOptions, onChange: (Any?) -> Unit, content: (Any?, Any?) -> Unit,
    ) = callComposable(composer, changed) {
        val quantity = (state.basketQuantity as? ProductQuantityState.Known)?.quantity ?: 0
        Row(modifier) {
            TextBlock(Modifier, "−", null, { onChange(quantity - 1) }, quantity > 0)
            ThemedText(Modifier, quantity.toString(), theme?.originalPrice)
            TextBlock(Modifier, "+", null, { onChange(quantity + 1) }, true)
            content(currentComposer, 0)
        }
    }
}

/** The basket cell's constraint blocks, as app/layout/ComposeSlotLambda.kt reads them. */
object BasketCellConstraints {
    /** The remove button at the cell's top end. */
    @JvmField
    val removeButton: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
