/*
 * Dispatches one argument to a handler chosen by caseIndex, which is fixed at construction, and
 * casts the inherited receiver to whatever type that case needs. Because of this, pairing an index
 * with the wrong receiver or argument type throws ClassCastException. Most cases forward to
 * BasketViewModel methods. Others edit the basket and wishlist repositories, launch a
 * discount-code coroutine, or decide whether key focus stays in an embedded Android view or
 * returns to its host, answering FocusRequester.Default or Cancel.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.basket2

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.basket.cell.ComposeKeyEvent
import app.basket.cell.FocusDirectionKt
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import basketactions.updateQuantity
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.android.ui.basket.QuantityPickerView
import com.dorravex.android.ui.dorsator.DorsaTorViewModel
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.internal.o_2
import kotlinx.coroutines.launch
import nodes.NodeOwners
import tasks.TaskHandler
import androidx.compose.ui.Modifier
import v1.FocusHostViewKt

/**
 * Only caseIndex stays local; the other arguments go to the superclass, and invoke reads receiver
 * back from it.
 */
class ActionDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : o_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    /**
     * Returns the handler's result: Unit for the two basket helpers and a FocusRequester for the
     * focus cases. Any index outside 0 to 12 selects a DorsaTorViewModel tab.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 ->
                (receiver as BasketViewModel).updateLoyaltyPoints(
                    p1 as TierPointMultipliers
                )
            1 -> moveToWishlist(p1 as ProductState)
            // Cases 2, 3 and 8 make the same call; likewise 0 and 6, and 4 and 7.
            2 ->
                (receiver as BasketViewModel).addUpsellProduct(p1 as ProductState)
            3 ->
                (receiver as BasketViewModel).addUpsellProduct(p1 as ProductState)
            4 ->
                (receiver as BasketViewModel).addToWishlist(p1 as ProductState)
            5 -> applyDiscountCode(p1 as String)
            6 ->
                (receiver as BasketViewModel).updateLoyaltyPoints(
                    p1 as TierPointMultipliers
                )
            7 ->
                (receiver as BasketViewModel).addToWishlist(p1 as ProductState)
            8 ->
                (receiver as BasketViewModel).addUpsellProduct(p1 as ProductState)
            // Any Number is accepted and truncated by toInt, so 2.9 sets quantity 2.
            9 ->
                (receiver as QuantityPickerView).setQuantity((p1 as Number).toInt())
            10 -> (receiver as TaskHandler).handle(p1 as Continuation<Any?>)
            11 ->
                enterFocus((receiver as Modifier.Node), p1 as ComposeKeyEvent)
            12 ->
                exitFocus((receiver as Modifier.Node), p1 as ComposeKeyEvent)
            else ->
                (receiver as DorsaTorViewModel).selectTab((p1 as Number).toInt())
        }

    // Removes the product's matching basket line and, if it is not wishlisted yet, adds it to the wishlist.
    private fun moveToWishlist(product: ProductState) {
        val viewModel = receiver as BasketViewModel
        // When basketQuantity is not Known, the right side is null, so only lines whose
        // variationId is null can match.
        val item = viewModel.basketRepository.items().firstOrNull { basketItem ->
            basketItem.productId == product.id &&
                basketItem.variationId ==
                (product.basketQuantity as? ProductQuantityState.Known)?.variationId
        }
        val wishlistRepository = viewModel.wishlistRepository
        // Read before the quantity change so the check reflects the wishlist as it was.
        val isWishlisted = wishlistRepository.containsProduct(product.id)
        // With no matching line, neither repository is touched.
        if (item != null) {
            updateQuantity(viewModel.basketRepository, item.productId, item.variationId, 0, null, null)
            if (!isWishlisted) {
                // Bookmarks the product's first variation, or none if it has no variations, not
                // the basket line's variation.
                wishlistRepository.toggleBookmark(product.id, product.variations.firstOrNull()?.id)
            }
        }
    }

    private fun applyDiscountCode(discountCode: String) {
        val viewModel = receiver as BasketViewModel
        // Runs asynchronously, so invoke returns before the code is applied, and the work is
        // cancelled if the view model's scope ends.
        viewModel.viewModelScope.launch {
            viewModel.basketRepository.applyDiscountCode(discountCode)
        }
    }

    // Moves focus into the embedded view unless it already holds focus.
    private fun enterFocus(host: Modifier.Node, event: ComposeKeyEvent): FocusRequester {
        val direction = event.value
        val view = FocusHostViewKt.getEmbeddedView(host)
        // Focus already anywhere inside the view needs no request.
        return if (!view.isFocused && !view.hasFocus()) {
            val focusHandler = NodeOwners.ownerOf(host).focusOwner
            val hostView = NodeOwners.ownerOf(host)
            if (FocusDirectionKt.requestViewFocus(
                    view,
                    FocusDirectionKt.toAndroidDirection(direction),
                    FocusHostViewKt.getFocusedRect(focusHandler, hostView, view),
                )
            ) {
                FocusRequester.Default
            } else {
                // Cancel reports that the view refused the focus request.
                FocusRequester.Cancel
            }
        } else {
            FocusRequester.Default
        }
    }

    // Keeps focus inside the embedded view while a next target exists there, otherwise hands it back to the host view.
    private fun exitFocus(host: Modifier.Node, event: ComposeKeyEvent): FocusRequester {
        val direction = event.value
        val view = FocusHostViewKt.getEmbeddedView(host)
        if (!view.hasFocus()) {
            return FocusRequester.Default
        }
        val focusHandler = NodeOwners.ownerOf(host).focusOwner
        val hostView = NodeOwners.ownerOf(host)
        // A plain View holds no further targets, so focus goes straight to the host; check throws
        // IllegalStateException if the host refuses.
        if (view !is ViewGroup) {
            check(hostView.requestFocus()) { "host view did not take focus" }
            return FocusRequester.Default
        }
        val rect = FocusHostViewKt.getFocusedRect(focusHandler, hostView, view)
        // A direction with no Android equivalent searches downward.
        val androidDirection = FocusDirectionKt.toAndroidDirection(direction) ?: View.FOCUS_DOWN
        val focusFinder = FocusFinder.getInstance()
        val focusedChild = host.focusedChild
        // Searching from the focused child when there is one, otherwise from the focused
        // rectangle.
        val next = if (focusedChild != null) {
            focusFinder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
        } else {
            focusFinder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
        }
        // A target outside the embedded view means focus is leaving it.
        return if (next != null && FocusHostViewKt.containsDescendant(view, next)) {
            // Cancel is returned whether or not this request succeeds.
            next.requestFocus(androidDirection, rect)
            FocusRequester.Cancel
        } else {
            check(hostView.requestFocus()) { "host view did not take focus" }
            FocusRequester.Default
        }
    }
}
