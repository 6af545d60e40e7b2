/*
 * Keeps every argument of a product cell call so the call can be run again with a new composer,
 * and kind picks which of six render functions receives it. The three public constructors differ
 * only in parameter order: one fixes kind 4, one fixes kind 3 and one takes kind from its last
 * argument. All six targets get the same arguments in the same order.
 */
package app.product.cell5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.Function2
import app.prefs.ScreenOrigin
import app.product.cell6.ProductCellLayout
import app.product.cell7.ProductCellStyles
import app.product.cell9.ProductCellCompact
import app.product.cell8.ProductCellViews
import app.product.cell.FilterLabelText

/**
 * Restart lambda for the product cell variants; [kind] selects which composable is re-invoked.
 */
class ProductCellDispatchLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val enabled: Boolean,
    val action: ScreenOrigin,
    val onClick: Function1<ProductState, Unit>?,
    val onSelect: Function1<ProductState, Unit>?,
    val onDismiss: Function1<ProductState, Unit>?,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Here theme comes before options, so this overload is the one that reaches FilterLabelText.
     * The kind-3 overload below takes options first and action before enabled.
     */
    constructor(
        modifier: Modifier, state: ProductState, theme: ProductCellTheme?, options: ProductCellOptions, enabled: Boolean, action: ScreenOrigin, onClick: Function1<ProductState, Unit>?, onSelect: Function1<ProductState, Unit>?, onDismiss: Function1<ProductState, Unit>?, changed: Int
    ) : this(4, modifier, state, options, theme, enabled, action, onClick, onSelect, onDismiss, changed)

    constructor(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, action: ScreenOrigin, enabled: Boolean, onClick: Function1<ProductState, Unit>?, onSelect: Function1<ProductState, Unit>?, onDismiss: Function1<ProductState, Unit>?, changed: Int
    ) : this(3, modifier, state, options, theme, enabled, action, onClick, onSelect, onDismiss, changed)

    /**
     * The final Int becomes kind: 0 to 4 select the matching branch below, and any other value,
     * such as 5 or -1, goes to ProductCellViews.
     */
    constructor(
        modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?, enabled: Boolean, action: ScreenOrigin, onClick: Function1<ProductState, Unit>?, onSelect: Function1<ProductState, Unit>?, onDismiss: Function1<ProductState, Unit>?, changed: Int, changed1: Int
    ) : this(changed1, modifier, state, options, theme, enabled, action, onClick, onSelect, onDismiss, changed)

    /**
     * p2 is not used. The stored changed mask is passed through k0.d_2.c0 with its lowest bit set,
     * so 16 becomes 17 and 17 stays 17.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> ProductCellRenderer.render(k0.d_2.c0(changed or 1), action, p1, modifier, state, theme, options, onClick, onSelect, onDismiss, enabled)
            1 -> ProductCellLayout.render(k0.d_2.c0(changed or 1), action, p1, modifier, state, theme, options, onClick, onSelect, onDismiss, enabled)
            2 -> ProductCellStyles.renderProductCell(k0.d_2.c0(changed or 1), action, p1, modifier, state, theme, options, onClick, onSelect, onDismiss, enabled)
            3 -> ProductCellCompact.render(k0.d_2.c0(changed or 1), action, p1, modifier, state, theme, options, onClick, onSelect, onDismiss, enabled)
            4 -> FilterLabelText.render(k0.d_2.c0(changed or 1), action, p1, modifier, state, theme, options, onClick, onSelect, onDismiss, enabled)
            else -> ProductCellViews.render(k0.d_2.c0(changed or 1), action, p1, modifier, state, theme, options, onClick, onSelect, onDismiss, enabled)
        }
    }
}
