package app.feature.screens

import app.compose.util.AppUtils
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.orders.OrdersViewModel

/**
 * The order screen's product cards' quantity callback (kind 23 of the hub ViewModelActionReference,
 * moved out): sets the basket quantity of the product's variation in the basket.
 */
class OrderQuantityUpdate(private val receiver: OrdersViewModel) : (ProductState, Int) -> Unit {
    override fun invoke(p1: ProductState, p2: Int) {
                val productState = p1
                val newQuantity = p2
                val capturedDeepLink = receiver
                (productState.basketQuantity as? ProductQuantityState.Known)?.variationId?.let { variationId ->
                    AppUtils.updateBasketItemQuantity(
                        capturedDeepLink.basketRepository,
                        productState.id,
                        variationId,
                        newQuantity,
                        productState.note,
                        (productState.basketQuantity as? ProductQuantityState.Known)?.sellingPlanId
                    )
                }
    }
}
