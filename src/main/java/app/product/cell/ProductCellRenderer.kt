/*
 * Renders one product cell as a composable lambda. invoke passes the same modifier, state,
 * options, theme, reload flag, counter and two callbacks to one of three Content functions chosen
 * by variant, along with the composer and flags derived from changedFlags.
 */
package app.product.cell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import card.ProductCard
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import counter.ReEmitCounter
import k0.d_2
import tile.ProductTile
import k0.*

class ProductCellRenderer(
    val modifier: Modifier,
    val state: ProductState,
    val options: ProductCellOptions,
    val theme: ProductCellTheme,
    val isReloadEnabled: Boolean,
    val reEmitCounter: ReEmitCounter,
    val onEvent: Function1<*, *>,
    val onSwatchSelected: Function1<*, *>,
    val changedFlags: Int,
    // Selects which product cell composable is rendered.
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        p1: Int,
    ) {
        // changedFlags gets its lowest bit set before d_2.c0, so 6 becomes 7, and a value that is
        // already odd is unchanged.
        val flags = d_2.c0(changedFlags or 1)
        // Variant 0 renders ProductCell, 1 renders ProductCard and any other value renders
        // ProductTile, each with identical arguments.
        when (variant) {
            0 -> ProductCell.Content(
                modifier,
                state,
                options,
                theme,
                isReloadEnabled,
                reEmitCounter,
                onEvent,
                onSwatchSelected,
                composer,
                flags,
            )
            1 -> ProductCard.Content(
                modifier,
                state,
                options,
                theme,
                isReloadEnabled,
                reEmitCounter,
                onEvent,
                onSwatchSelected,
                composer,
                flags,
            )
            else -> ProductTile.Content(
                modifier,
                state,
                options,
                theme,
                isReloadEnabled,
                reEmitCounter,
                onEvent,
                onSwatchSelected,
                composer,
                flags,
            )
        }
    }
}
