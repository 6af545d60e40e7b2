package basket

import app.api.response.Success
import com.dorravex.model.api.DiscountCodeResponse
import service.BookingService

/** Asks the back end whether a discount code exists and applies (GET /shopify/discounts). */
class DiscountCodeService(private val vennEndpoint: BookingService) {

    /** The back end's answer, or null when the call did not succeed. */
    suspend fun validateDiscountCode(code: String): DiscountCodeResponse? =
        (vennEndpoint.api.getDiscount(code) as? Success<DiscountCodeResponse>)?.data
}
