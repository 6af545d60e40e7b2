package app.basket2

import android.view.View
import com.dorravex.android.ui.basket.QuantityPickerView
import ui.QuantityPickerDialog
import ui.findFragmentActivity

/**
 * Click handler for the buttons of a [QuantityPickerView].
 *
 * @param action selects what a click does:
 *  - 0 = increase the quantity by one step
 *  - 1 = decrease the quantity by one step
 *  - else = open the quantity picker dialog
 */
internal class QuantityClickListener(val view: QuantityPickerView, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> this.view.changeQuantity(this.view.step)
            // Passes a negative step. Any lower bound is left to changeQuantity.
            1 -> this.view.changeQuantity(this.view.step * -1)
            else -> {
                val ctx = this.view.context
                // If no FragmentActivity is found from the context, the click does nothing.
                ctx.findFragmentActivity()?.supportFragmentManager?.let {
                    QuantityPickerDialog(
                        this.view::setQuantity,
                        maxValue = this.view.maxQuantity
                    ).show(it, null)
                }
            }
        }
    }
}
