package app.product.cell4

import android.app.AlertDialog
import android.content.Context
import app.ui.fragments.FragmentActivityLookup
import com.dorravex.model.api.product.Product

/** A modal that a product cell opens. */
sealed class ProductCellModal {
    /** The conditions of a product (the quantity picker's conditional label): its name over its description. */
    data class ProductConditionalDialog(val product: Product?) : ProductCellModal()
}

/** Something a product cell's tap does, run with the cell's context. */
sealed class ProductCellAction {
    abstract fun trigger(context: Context)

    /** Opens [modal] over the activity of the context; without an activity the tap is ignored. */
    data class OpenModal(val modal: ProductCellModal) : ProductCellAction() {
        override fun trigger(context: Context) {
            val activity = FragmentActivityLookup.findFragmentActivity(context) ?: return
            when (modal) {
                is ProductCellModal.ProductConditionalDialog -> AlertDialog.Builder(activity)
                    .setTitle(modal.product?.name)
                    .setMessage(modal.product?.description)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }
}
