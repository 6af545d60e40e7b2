/*
 * Keeps the basket consistent with the product catalogue in two passes. The first compares the
 * repository's navigation items with the products the service returns for their ids and zeroes out
 * items whose product is missing. The second walks the basket items in the current view state and
 * caps each quantity at its variation's maximum through updateQuantity.
 */
package app.basket2

import app.compose.util.AppUtils
import basket.BasketRepository
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.shared.product.ProductQuantityState

/**
 * Removes basket items whose products are no longer returned by the products service
 * and lowers basket quantities that exceed the maximum quantity of their variation.
 */
suspend fun BasketViewModel.basketSyncCoroutine() {
        val navItems = basketRepository.getNavigationItems()
        val productIds = navItems.map { it.productId }
        val products = productsService.getProductsByIds(productIds, null)
        // A count mismatch is the only trigger for the removal pass, so a full match skips the
        // per-item lookup entirely.
        if (navItems.size > products.size) {
            val selectedProductIds = products.map { it.id }
            for (item in navItems.filter { !selectedProductIds.contains(it.productId) }) {
                // Quantity 0 removes the entry, and the item's note is passed through as the SKU
                // id.
                AppUtils.updateBasketItemQuantity(
                    basketRepository,
                    item.productId,
                    item.variationId,
                    quantity = 0,
                    skuId = item.note,
                    sellingPlanId = item.sellingPlanId
                )
            }
        }

        // Each basket item must hold a Known quantity; any other state makes the cast throw.
        state.value.basketItems.forEach { productState ->
            val variation =
                productState.variations.firstOrNull { it.id == (productState.basketQuantity as ProductQuantityState.Known).variationId }
            // For example, a stored quantity of 5 against a maxQuantity of 3 is lowered to 3,
            // while a quantity of 3 or a missing variation is left alone.
            if (variation != null && (productState.basketQuantity as ProductQuantityState.Known).quantity > variation.maxQuantity) {
                updateQuantity(
                    item = productState,
                    quantity = variation.maxQuantity
                )
            }
        }
    }
