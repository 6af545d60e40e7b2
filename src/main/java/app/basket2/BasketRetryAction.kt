package app.basket2

import com.dorravex.android.ui.basket.BasketViewModel

/**
 * Zero-argument basket actions.
 *  kind 0 and 2 → reload the basket
 *  other kinds → do nothing
 */
class BasketRetryAction(
    private val viewModel: BasketViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kind 1 is listed on its own but behaves like any unknown kind.
        when (kind) {
            0 -> viewModel.reloadBasket()
            1 -> Unit
            2 -> viewModel.reloadBasket()
            else -> Unit
        }
    }
}
