/*
 * Captures the arguments of a wrapped product cell so it can be invoked again with a composer and
 * an int. Invocation forwards every captured value to WrappedProductCell together with the given
 * composer. The first change mask gets bit 0 set and passes through updateChangedFlags, which the
 * file-level suppression makes reachable, while changedExtra is forwarded unchanged. The int
 * passed to invoke is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.product.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cell.WrappedProductCell
import app.prefs.ProductCellData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

class ProductCellWrapper(
    private val outerModifier: Modifier,
    private val innerModifier: Modifier,
    private val contentModifier: Modifier,
    private val layout: ContentScale,
    private val layoutPolicy: Alignment,
    private val theme: ProductCellTheme?,
    private val state: ProductState,
    private val productData: ProductCellData,
    private val options: ProductCellOptions,
    private val content: (ProductState, Int) -> Unit,
    private val changed: Int,
    private val changedExtra: Int
) : (Composer?, Int) -> Unit
{
    override fun invoke(composer: Composer?, flags: Int) {
        val composition = composer
        // Only this mask is adjusted, so a captured 0 becomes 1 before updateChangedFlags.
        val changed = updateChangedFlags(changed or 1)
        WrappedProductCell(
            outerModifier,
            innerModifier,
            contentModifier,
            layout,
            layoutPolicy,
            theme,
            state,
            productData,
            options,
            content,
            composition,
            changed,
            changedExtra
        )
    }

}
