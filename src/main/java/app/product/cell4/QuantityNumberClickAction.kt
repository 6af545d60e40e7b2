/*
 * Click action for the quantity number that opens QuantityDialogFragment for the captured product,
 * but only when the cell theme enables number clicks and the context leads to a fragment activity.
 */
package app.product.cell4

import android.content.Context
import app.ui.fragments.FragmentActivityLookup
import app.ui.fragments.QuantityDialogFragment
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

class QuantityNumberClickAction(
    private val theme: ProductCellTheme?,
    private val context: Context,
    private val state: ProductState,
    // Every variant opens the same quantity dialog.
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        // A null theme, null options or a false flag each end the click with no effect.
        if (theme?.options?.isQuantityNumberClickEnabled != true) return
        // When no fragment activity is found, the click does nothing; otherwise the dialog is
        // shown with a null tag.
        FragmentActivityLookup.findFragmentActivity(context)?.supportFragmentManager?.let { fragmentManager ->
            QuantityDialogFragment(state = state).show(fragmentManager, null)
        }
    }
}
