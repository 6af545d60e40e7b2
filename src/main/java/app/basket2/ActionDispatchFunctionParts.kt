package app.basket2

import android.graphics.Rect
import android.view.View
import app.basket.cell.FocusDirectionKt
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductState
import androidx.compose.ui.Modifier
import v1.FocusHostViewKt

/** The basket's loyalty points at the given tier multipliers (the view model's calculateBasketTotalEarnPoints). */
fun BasketViewModel.updateLoyaltyPoints(multipliers: TierPointMultipliers) = calculateBasketTotalEarnPoints(multipliers)

/** Adds one of an upsell product to the basket (the view model's onAddToBasketClicked). */
fun BasketViewModel.addUpsellProduct(state: ProductState) = onAddToBasketClicked(state)

/** Marks or unmarks the product in the wishlist (the view model's onAddToWishlistClicked). */
fun BasketViewModel.addToWishlist(state: ProductState) = onAddToWishlistClicked(state)

/** The compose view's focus owner (compose-ui 1.7.6's internal Owner.getFocusOwner, by reflection). */
val View.focusOwner: Any
    get() = javaClass.getMethod("getFocusOwner").invoke(this)!!

/** The child of the embedded view that last took focus. */
val Modifier.Node.focusedChild: View?
    get() = FocusHostViewKt.getFocusedChild(this)

/**
 * Moves Android focus into the view in the given direction, from the rectangle when there is one
 * (compose-ui 1.7.6's internal requestInteropFocus, called by reflection).
 */
fun FocusDirectionKt.requestViewFocus(view: View, direction: Int?, rect: Rect?): Boolean =
    Class.forName("androidx.compose.ui.focus.FocusInteropUtils_androidKt")
        .getMethod("requestInteropFocus", View::class.java, Integer::class.java, Rect::class.java)
        .invoke(null, view, direction, rect) as Boolean
