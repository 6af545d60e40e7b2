/*
 * Supplies the lambdas that the wishlist and related-products composables use: a shared
 * empty-state block, a modifier that forces zero height, and restart blocks that rerun
 * UiHelpers.WishlistRows or UiHelpers.RelatedProductsModule with captured arguments. The restart
 * blocks set bit 0 of the stored changed value and ignore the composer's own. o_2 passes its
 * arguments in the callee's order: the flags and composer first, then onAddToBasketClicked ahead
 * of onQuantityUpdated, which is the reverse of the order o_2 receives them in.
 */
package Ld

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.support.UiHelpers
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState

/** The wishlist rows' empty content: the plain empty state. */
object b_2 {
    /**
     * Built once and shared. It hands the caller's changed flags straight through, unlike the
     * restart blocks below.
     */
    @JvmField
    val a: Function2<Composer, Int, Unit> = { composer, changed -> app.ui.utils.EmptyState(composer, changed) }
}

/** A wishlist row with no products takes no height. */
object m {
    /**
     * height(0.dp) pins the height at zero whatever the content would measure.
     */
    @JvmField
    val b: Function1<Modifier, Modifier> = { it.height(0.dp) }
}

/** The restart block of UiHelpers.WishlistRows (kind 0). */
@Suppress("UNUSED_PARAMETER")
fun o_2(
    moduleConfig: ModuleConfig, map: Map<*, *>?, onProductCardClicked: Function1<Product?, Unit>,
    onAddToWishlistClicked: Function1<Product?, Unit>, onSubscribeToRestockNotification: Function1<Product?, Unit>,
    onQuantityUpdated: Function2<Product?, Int?, Unit>, onAddToBasketClicked: Function1<Product?, Unit>, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.WishlistRows(
        k0.d_2.c0(changed or 1), composer, moduleConfig, map, onProductCardClicked, onAddToWishlistClicked,
        onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated,
    )
}

/** The restart block of UiHelpers.RelatedProductsModule (kind 4). */
@Suppress("UNUSED_PARAMETER")
fun s(
    moduleConfig: ModuleConfig, state: ProductState?, onProductCardClicked: (Product?) -> Unit, changed: Int, kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    UiHelpers.RelatedProductsModule(moduleConfig, state, onProductCardClicked, composer, k0.d_2.c0(changed or 1))
}
