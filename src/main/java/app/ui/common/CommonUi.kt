package app.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.ProductCellTheme

/** The cells' shared modifiers and buttons, as app.ui.productcell2.ProductCellRenderer calls them. */
object CommonUi {
    /** [modifier] with the theme's [padding] (in dp); none when null. */
    @JvmStatic
    fun padding(modifier: Modifier, padding: Padding?): Modifier =
        if (padding == null) modifier else modifier.padding(padding.left.dp, padding.top.dp, padding.right.dp, padding.bottom.dp)

    /** The wishlist heart (wishlist.WishlistButton, lowered). */
    @JvmStatic
    fun WishlistButton(
        modifier: Modifier?, state: ProductState, isWishlisted: Boolean, size: Int, theme: ProductCellTheme?,
        onClick: Function1<ProductState, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = wishlist.WishlistButton(modifier, state, isWishlisted, size, theme, onClick, composer, changed, defaults)
}
