/*
 * Turns the result of a create-checkout request into basket state changes on the view model. A
 * success that carries data first posts a ToWebCheckout event. For the Liquid checkout type it
 * then either launches a CheckoutPoller or removes rejected items after user errors, while other
 * types stop after that event. A non-success result resets payment to idle with a CheckoutFailed
 * event, and a success with null data changes nothing.
 */
package app.basket2

import androidx.lifecycle.viewModelScope
import com.dorravex.android.ui.basket.BasketViewModel
import com.dorravex.model.api.order.CreateCheckoutResponse
import com.dorravex.model.config.CheckoutType
import events.BasketEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.NetworkResult
import network.NetworkSuccess
import repository.removeBasketItem
import timber.log.Timber
import urls.toCheckoutUrl

internal class CheckoutResultHandler(
    private val viewModel: BasketViewModel,
    private val checkoutType: CheckoutType
) {

    suspend fun handle(result: NetworkResult<CreateCheckoutResponse>) {
        when (result) {
            is NetworkSuccess -> {
                val createCheckoutResponse = result.data
                if (createCheckoutResponse != null) {
                    // This event is posted before the type check, so every checkout type gets it.
                    // On the Liquid error path the later updates replace it, because basketEvent
                    // holds a single event.
                    viewModel.mutableState.update {
                        it.copy(
                            basketEvent = BasketEvent(ToWebCheckout(createCheckoutResponse.success?.webUrl ?: ""))
                        )
                    }
                    when (checkoutType) {
                        CheckoutType.Liquid -> {
                            Timber.i("Checkout response: $createCheckoutResponse")
                            // With no success payload, the response's user errors decide which
                            // event is posted.
                            if (createCheckoutResponse.success != null) {
                                createCheckoutResponse.success?.id?.let {
                                    val poller = CheckoutPoller(
                                        viewModel = viewModel,
                                        checkoutId = it,
                                        url = createCheckoutResponse.success?.webUrl?.toCheckoutUrl(),
                                        checkoutToken = createCheckoutResponse.success!!.id
                                    )
                                    // The poll runs in viewModelScope, so it outlives this call
                                    // and ends when that scope is cancelled. The success id serves
                                    // as both the checkout id and the token.
                                    viewModel.viewModelScope.launch { poller.poll() }
                                }
                            } else {
                                // Only user errors typed InvalidBasket lead to removals; any other
                                // errors fall through to CheckoutFailed.
                                val invalidBasketItems =
                                    createCheckoutResponse.userErrors.filter { it.userErrorType == "InvalidBasket" }
                                if (invalidBasketItems.isNotEmpty()) {
                                    // Drop the items the checkout rejected from the basket
                                    invalidBasketItems.forEach { invalidBasket ->
                                        val productId = invalidBasket.invalidBasketItemProductId
                                        val variationId = invalidBasket.invalidBasketItemVariationId
                                        // An error missing either id is skipped, yet
                                        // InvalidBasketItemsRemoved is still posted below.
                                        if (productId != null && variationId != null) {
                                            viewModel.basketRepository.removeBasketItem(productId, variationId)
                                        }
                                    }
                                    viewModel.mutableState.update {
                                        it.copy(basketEvent = BasketEvent(InvalidBasketItemsRemoved))
                                    }
                                } else {
                                    viewModel.mutableState.update {
                                        it.copy(basketEvent = BasketEvent(CheckoutFailed))
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                // Any non-success result returns paymentState to IDLE so checkout can be retried.
                viewModel.mutableState.update {
                    it.copy(
                        paymentState = PaymentState.IDLE,
                        basketEvent = BasketEvent(CheckoutFailed)
                    )
                }
            }
        }
    }
}
