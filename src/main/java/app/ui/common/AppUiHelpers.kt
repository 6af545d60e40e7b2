package app.ui.common

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.prefs.ScreenOrigin
import app.ui.fragments.DimenUtils
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productimage.ProductImage
import pricing.VennConfig

object AppUiHelpers {

    /**
     * Side padding of a product list: none when the store shows full-width product lists
     * (InfoConfig.fullWidthProductList), else 8dp, the cells' own side margin.
     */
    fun applyFullWidthPadding(view: View, vennConfig: VennConfig) {
        val side = if (vennConfig.appConfig.fullWidthProductList) 0 else DimenUtils.spiceDip(8)
        view.setPadding(side, view.paddingTop, side, view.paddingBottom)
    }

    /** The image tile of a list-style cell (productimage.ProductImage), which takes no restock requests. */
    @Composable
    fun ProductCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) = ProductImage(
        modifier, state, options, theme, screenOrigin,
        onSubscribeToRestockNotification = null,
        onAddToBasketClicked = onAddToBasketClicked,
        onAddToWishlistClicked = onAddToWishlistClicked,
    )
}

/** The image tile (productimage.ProductImage) under the names the grid cells call it by. */
@Composable
fun ProductCell(
    modifier: Modifier,
    item: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToCartClicked: (ProductState) -> Unit,
) = AppUiHelpers.ProductCell(modifier, item, options, theme, screenOrigin, onAddToWishlistClicked, onAddToCartClicked)
