/*
 * When invoked, shows QuantityDialogFragment for the product, using the fragment manager of the
 * FragmentActivity found from the context.
 */
package app.product.cell2

import android.content.Context
import app.ui.fragments.FragmentActivityLookup
import app.ui.fragments.QuantityDialogFragment
import com.dorravex.model.shared.product.ProductState

class QuantityDialogLauncher(
    private val context: Context,
    private val state: ProductState,
) : Function0<Unit> {

    override fun invoke() {
        val activity = FragmentActivityLookup.findFragmentActivity(context)
        // If no FragmentActivity is found, the tap does nothing.
        val fm = activity?.supportFragmentManager ?: return
        QuantityDialogFragment(state = state).show(fm, null)
    }
}
