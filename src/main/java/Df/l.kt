/*
 * Captures one UiUtils.ProductCellContent call so Compose can restart it; the file-wide
 * suppressions let the code name declarations Kotlin would otherwise treat as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Df

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.util.UiUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** The restart block of UiUtils.ProductCellContent ([kind] 2): calls it again with the same arguments. */
class l(
    private val modifier: Modifier,
    private val state: ProductState,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: Ge.b_2,
    private val onAddToWishlistClicked: Function1<Any?, Unit>,
    private val onAddToBasketClicked: Function1<Any?, Unit>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * p1 is not used. Setting bit 0 of the saved flags marks the call as forced, so it redraws
     * instead of skipping, and updateChangedFlags then adjusts the other bits for the replay.
     */
    override fun invoke(composer: Composer, p1: Int) = UiUtils.ProductCellContent(
        modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked, composer,
        updateChangedFlags(changed or 1)
    )
}
