/*
 * Replays the StockNotice composable with the arguments captured at its first call, so the runtime
 * can recompose that notice alone. The flags argument that invoke receives is never read; only the
 * captured changed value is used.
 */
package app.ui.stock

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.ProductCellComposables

/**
 * Restart block of productcell.ProductCellComposables.StockNotice: runs it again with the captured
 * arguments and changed flags (low bit set).
 */
class StockNoticeBlock(
    private val modifier: Modifier,
    private val state: ProductState,
    private val theme: ProductCellTheme?,
    private val options: ProductCellOptions,
    private val screenOrigin: ScreenOrigin,
    private val onSubscribeToRestockNotification: Function1<Any, Unit>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments follow StockNotice's compiled order: the adjusted flags, the screen origin and the
     * composer come first, then the remaining captured values.
     */
    override fun invoke(composer: Composer, flags: Int) = ProductCellComposables.StockNotice(
        k0.d_2.c0(changed or 1), screenOrigin, composer, modifier, state, theme, options, onSubscribeToRestockNotification
    )
}
