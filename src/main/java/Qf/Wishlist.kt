/*
 * Provides two pieces for the wishlist screen. The first is a fixed message for an empty list. The
 * second is a restart lambda that redraws AppSupportUtils.WishlistContent with the arguments
 * captured at its last draw. That lambda does not use the flags it is handed; it passes its
 * captured changed bits, with bit 0 set, through k0.d_2.c0.
 */
package Qf

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core2.I_2
import app.support2.AppSupportUtils
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.wishlist.WishlistTheme

/** What the wishlist shows with no products. */
object b_2 {
    /**
     * The text is centred across the full width with 32 dp of padding on every side, and the
     * message is fixed English text.
     */
    @JvmField
    val a: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { Text("Your wishlist is empty") }
    }
}

/** Re-runs AppSupportUtils.WishlistContent with the arguments it was drawn with. */
class c_2(
    private val vennConfig: I_2,
    private val state: Of.j_2,
    private val orientation: ProductCardOrientation,
    private val theme: WishlistTheme?,
    private val style: VennStyles,
    private val onProductClicked: Of.e_2,
    private val onAddToBasketClicked: Ad.a_2,
    private val onAddToWishlistClicked: Ad.a_2,
    private val onSubscribeToRestockNotification: Of.d_2,
    private val onQuantityUpdated: Ad.b_2,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The arguments go in a different order from the constructor: the flags come first and the
     * composer sits in the middle of the list.
     */
    override fun invoke(composer: Composer, force: Int) = AppSupportUtils.WishlistContent(
        k0.d_2.c0(changed or 1), onAddToBasketClicked, onAddToWishlistClicked, onQuantityUpdated,
        onSubscribeToRestockNotification, onProductClicked, state, composer, style, orientation, theme, vennConfig,
    )
}
