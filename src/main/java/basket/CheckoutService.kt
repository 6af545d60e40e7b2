package basket

import app.api.response.Success
import com.dorravex.model.api.order.CheckoutOrderRequest
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.config.CheckoutType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.NetworkError
import network.NetworkResult
import network.NetworkSuccess
import pricing.VennSharedPreferences
import service.BookingService

/**
 * Turns the basket into a checkout on the back end and asks whether it has been paid.
 * A Liquid checkout is created with POST shopify/checkout and then polled; the other types get a
 * cart (POST shopify/cart) whose web URL the checkout sheet or the web view opens.
 */
class CheckoutService(
    private val basketRepository: BasketRepository,
    private val vennEndpoint: BookingService,
    private val vennSharedPreferences: VennSharedPreferences,
) {

    /** Emits the one answer of the create call. */
    fun createCheckout(checkoutType: CheckoutType): Flow<NetworkResult<CreateCheckoutResponse>> = flow {
        val request = CheckoutOrderRequest(
            basketRepository.items(),
            vennSharedPreferences.preferences.getString("discountCode", null),
        )
        val result = try {
            if (checkoutType == CheckoutType.Liquid) {
                vennEndpoint.api.createCheckout(request, hashMapOf(), null)
            } else {
                vennEndpoint.api.createCart(request, hashMapOf(), null)
            }
        } catch (e: Exception) {
            null
        }
        emit(if (result is Success<CreateCheckoutResponse>) NetworkSuccess(result.data) else NetworkError())
    }

    /** True once the checkout with this id has been completed (paid). */
    suspend fun isCheckoutComplete(checkoutId: String): Boolean =
        vennEndpoint.api.getCheckout(checkoutId).completedAt != null

    /** Reads the stored basket again so a checkout is built from the latest lines. */
    suspend fun refresh() {
        basketRepository.refresh()
    }
}
