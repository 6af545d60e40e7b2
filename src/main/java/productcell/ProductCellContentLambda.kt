/*
 * Holds every argument a product-card composable needs. When invoked with a composer, it forwards
 * all of them unchanged to one of four renderers chosen by variant. The same twelve values reach
 * every branch, and only the target differs. The forwarded flags come from the stored changed.
 */
package productcell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.contentcell.ContentProductCell
import app.ui.orientedcell.OrientedProductCell
import app.ui.support.UiHelpersCells as UiHelpers
import app.ui.utils.ProductCard
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Here theme is non-null, unlike in ProductCellDetailsLambda. The content function is passed
 * through to the chosen renderer untouched.
 */
class ProductCellContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val state: ProductState,
    @JvmField val orientation: ProductCardOrientation,
    @JvmField val options: ProductCellOptions,
    @JvmField val theme: ProductCellTheme,
    @JvmField val screenOrigin: ScreenOrigin,
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val onWishlistClick: Function1<Any, Unit>,
    @JvmField val onBasketClick: Function1<Any, Unit>,
    @JvmField val onRestockClick: Function1<Any, Unit>,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The stored changed gets its lowest bit set before going through k0.d_2.c0. For changed =
     * 0x1240, the input is 0x1241.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        val newChangedFlags = k0.d_2.c0(changed or 1)

        // Variant 0 goes to ProductCard, 1 to OrientedProductCell and 2 to UiHelpers.ProductCell.
        // Any other value, negative ones included, goes to ContentProductCell.
        when (variant) {
            0 -> {
                ProductCard(
                    modifier,
                    state,
                    orientation,
                    options,
                    theme,
                    screenOrigin,
                    content,
                    onWishlistClick,
                    onBasketClick,
                    onRestockClick,
                    composer,
                    newChangedFlags
                )
            }
            1 -> {
                OrientedProductCell(
                    modifier,
                    state,
                    orientation,
                    options,
                    theme,
                    screenOrigin,
                    content,
                    onWishlistClick,
                    onBasketClick,
                    onRestockClick,
                    composer,
                    newChangedFlags
                )
            }
            2 -> {
                UiHelpers.ProductCell(
                    modifier,
                    state,
                    orientation,
                    options,
                    theme,
                    screenOrigin,
                    content,
                    onWishlistClick,
                    onBasketClick,
                    onRestockClick,
                    composer,
                    newChangedFlags
                )
            }
            else -> {
                ContentProductCell(
                    modifier,
                    state,
                    orientation,
                    options,
                    theme,
                    screenOrigin,
                    content,
                    onWishlistClick,
                    onBasketClick,
                    onRestockClick,
                    composer,
                    newChangedFlags
                )
            }
        }
    }
}
