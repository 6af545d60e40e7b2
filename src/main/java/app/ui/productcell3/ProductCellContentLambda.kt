/*
 * Stores every argument of a product cell call together with its change and default bit masks, and
 * replays that call to ProductCard.bindProductCell whenever it is invoked with a Composer. It
 * matches the Function2<Composer, Int, Unit> shape that Compose uses for restartable calls. The
 * file-level suppression lets it call updateChangedFlags, which is not public Compose API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.productcell3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import app.prefs.ScreenOrigin

import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions

import productcard.ProductCard

/**
 * Each property is captured once at construction and forwarded unchanged on every invocation, so a
 * call sees the values from when this object was created.
 */
class ProductCellContentLambda(
    val modifier: Modifier,
    val state: ProductState,
    val productKey: String?,
    val orientation: ProductCardOrientation,
    val options: ProductCellOptions,
    val theme: ProductCellTheme?,
    val screenOrigin: ScreenOrigin,
    val isCompact: Boolean,
    val onAddToWishlistClicked: (String) -> Unit,
    val onSubscribeToRestockNotification: (String) -> Unit,
    val onAddToBasketClicked: (String) -> Unit,
    val onQuantityUpdated: (String, ProductQuantityState.Known) -> Unit,
    val changedBits: Int,
    val changedBits1: Int,
    val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed argument is ignored; only the stored masks reach bindProductCell.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask has its lowest bit set before going through updateChangedFlags. The
        // second mask is normalized without changes, and defaultBits passes through raw.
        ProductCard.bindProductCell(
            this.modifier,
            this.state,
            this.productKey,
            this.orientation,
            this.options,
            this.theme,
            this.screenOrigin,
            this.isCompact,
            this.onAddToWishlistClicked,
            this.onSubscribeToRestockNotification,
            this.onAddToBasketClicked,
            this.onQuantityUpdated,
            composer,
            updateChangedFlags(this.changedBits or 1),
            updateChangedFlags(this.changedBits1),
            this.defaultBits
        )
    }
}
