package io.sentry.config

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productcell.ProductCellComposables2
import com.dorravex.model.api.brands.CategoryMenuItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.MetafieldAttribute
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import pricing.VennConfig

/** Modifier shortcuts of the app's Compose code. */
object a_2 {
    /** The modifier made clickable, running onClick on a click. */
    @JvmStatic
    fun M(modifier: Modifier, onClick: Function0<*>): Modifier = modifier.clickable(onClick = { onClick() })

    /**
     * The image of a category menu entry (the static form of [resolveCategoryImage]): the config's
     * discover override for its id, else its discover category image, else its own image; when that
     * is empty, its category image ("" when the config names none).
     */
    @JvmStatic
    fun F(item: CategoryMenuItem, vennConfig: VennConfig): String = item.resolveCategoryImage(vennConfig)

    /**
     * The product cell of style ONE (app.productcell.ProductCellComposables2.renderProductCell): the image box over
     * the name and the additional attributes' row; the heart shows when the options take wishlist taps. It takes no
     * quantity changes; the orientation and the drop-store flag do not change it.
     */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun d(
        modifier: Modifier,
        productState: ProductState,
        orientation: ProductCardOrientation,
        options: ProductCellOptions,
        cellTheme: ProductCellTheme?,
        isDropStore: Boolean,
        productCellAdditionalAttributes: List<MetafieldAttribute>,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onQuantityUpdated: (ProductState, Int) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) = ProductCellComposables2.renderProductCell(
        modifier, productState, options, cellTheme, options.isAddToWishlistEnabled, productCellAdditionalAttributes,
        onAddToWishlistClicked, onAddToBasketClicked,
    )
}

/** clickable(onClick), as an extension. */
fun Modifier.M(onClick: () -> Unit): Modifier = a_2.M(this, onClick)
