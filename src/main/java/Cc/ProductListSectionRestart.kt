package Cc

import androidx.compose.runtime.Composer
import app.ui.support.UiHelpers

/** The restart block of UiHelpers.ProductListSection (kind 11), with the same arguments. */
@Suppress("UNUSED_PARAMETER")
fun k_2(
    state: Rd.Q_2, openNewProduct: Id.o_2, onAddToWishlistClicked: Rd.a0_2, onAddToBasketClicked: A0.g_2,
    onSubscribeToRestockNotification: Rd.a0_2, onQuantityUpdated: Ad.b_2, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.ProductListSection(
        state, openNewProduct, onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification,
        onQuantityUpdated, composer, k0.d_2.c0(changed or 1),
    )
}
