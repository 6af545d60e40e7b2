/*
 * Wraps a product cell header call in a function of Composer and flags, with every argument fixed
 * at construction. The private constructor stores the mode, and the two public constructors set it
 * only through the order of theme and options. invoke then casts the callback to a ProductState
 * consumer and runs the chosen composable through callComposable.
 */
package app.product.cell5

import androidx.compose.runtime.Composer
import app.product.cell9.ProductCellInfo
import app.util.ComposeUtils
import runtime.callComposable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * Mode 0 renders this file's renderHeader; any other value goes to ProductCellInfo.
 */
class ProductCellContent private constructor(
    val mode: Int,
    val state: ProductState,
    val theme: ProductCellTheme,
    val options: ProductCellOptions,
    val callback: Function1<*, *>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Taking theme before options stores mode 1, so an object built this way reaches
     * ProductCellInfo.
     */
    constructor(
        state: ProductState,
        theme: ProductCellTheme,
        options: ProductCellOptions,
        callback: Function1<*, *>,
        changed: Int,
    ) : this(1, state, theme, options, callback, changed)

    /**
     * Taking options before theme stores mode 0, the renderHeader path, so swapping these two
     * arguments changes which composable runs.
     */
    constructor(
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme,
        callback: Function1<*, *>,
        changed: Int,
    ) : this(0, state, theme, options, callback, changed)

    /**
     * flags is not read here; the stored changed value with bit 0x1 set goes to updateChangedFlags
     * instead, so changed 4 becomes 5.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // The mode selects which header implementation is recomposed.
        when (mode) {
            // Both branches pass the same state, theme, options and cast callback, so the two
            // targets differ only in which composable is called.
            0 -> callComposable(composer, ComposeUtils.updateChangedFlags(changed or 0x1)) { renderHeader(state, theme, options, callback as (ProductState) -> Unit) }
            else -> callComposable(composer, ComposeUtils.updateChangedFlags(changed or 0x1)) { ProductCellInfo(state, theme, options, callback as (ProductState) -> Unit) }
        }
    }
}
