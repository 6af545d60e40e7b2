/*
 * Holds every argument of ComposeHelpers.productCard so that a recomposition restart can redraw
 * the product card with the same inputs. Each invoke passes the stored values straight through
 * with the composer it is given, so the card sees no new data until a new instance is built.
 */
package gf

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui4.ComposeHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

/** Restart lambda of ComposeHelpers.productCard (kind 3), with the same arguments. */
class a_2(
    private val modifier: Modifier,
    private val state: ProductState,
    private val orientation: ProductCardOrientation,
    private val options: ProductCellOptions,
    private val theme: ProductCellTheme?,
    private val screenOrigin: ScreenOrigin,
    private val onQuantityUpdated: Function2<ProductState, Int, Unit>,
    private val onAddToWishlistClicked: Function1<ProductState, Unit>,
    private val onSubscribeToRestockNotification: Function1<ProductState, Unit>,
    private val onAddToBasketClicked: Function1<ProductState, Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags is not read. The flags come from the stored changed with its
     * lowest bit set (changed 4 becomes 5, and 5 stays 5) before k0.d_2.c0.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = ComposeHelpers.productCard(
        modifier, state, orientation, options, theme, screenOrigin, onQuantityUpdated, onAddToWishlistClicked,
        onSubscribeToRestockNotification, onAddToBasketClicked, composer, k0.d_2.c0(changed or 1),
    )
}
