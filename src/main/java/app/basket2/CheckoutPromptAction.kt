/*
 * A zero-argument action that either raises a checkout prompt or starts checkout at once. When the
 * app config has checkout info and checkoutFlag is still false, it sets promptFlag to true so
 * readers of that state see the change; otherwise it calls startCheckout on the view model.
 */
package app.basket2

import androidx.compose.runtime.MutableState
import com.dorravex.android.ui.basket.BasketViewModel
import pricing.VennConfig

class CheckoutPromptAction(
    private val config: VennConfig,
    private val checkoutFlag: MutableState<Boolean>,
    private val promptFlag: MutableState<Boolean>,
    private val viewModel: BasketViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds 0, 1 and every other value run the same check, so kind does not change the
        // outcome.
        when (kind) {
            0 -> {
                if (config.appConfig().checkoutInfo != null && !checkoutFlag.value) {
                    promptFlag.value = true
                } else {
                    viewModel.startCheckout()
                }
            }
            1 -> {
                if (config.appConfig().checkoutInfo != null && !checkoutFlag.value) {
                    promptFlag.value = true
                } else {
                    viewModel.startCheckout()
                }
            }
            else -> {
                if (config.appConfig().checkoutInfo != null && !checkoutFlag.value) {
                    promptFlag.value = true
                } else {
                    viewModel.startCheckout()
                }
            }
        }
    }
}
