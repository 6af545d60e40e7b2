/*
 * Refreshes the view model's checkout service each time it is collected.
 */
package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel

internal class BasketFlowCollector(private val viewModel: BasketViewModel) {

    suspend fun collect() {
        viewModel.checkoutService.refresh()
    }
}
