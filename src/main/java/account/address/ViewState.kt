package account.address

import com.dorravex.model.config.Customer
import events.BasketEvent

/**
 * Both save outcomes clear saveIsLoading and put a new BasketEvent here.
 */
data class ViewState(
    val saveIsLoading: Boolean,
    val customer: Customer?,
    val saveIsSuccess: BasketEvent?,
)
