package ui.modules

import app.ui.subscription.ModularProductFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.shared.product.ProductState

/**
 * Product actions a sheet hands to its content; [kind] 24: the quick add's notify-me, which opens
 * the back-in-stock sheet of the product through the activity's router.
 */
class ActionDispatcher(private val owner: Any, @Suppress("unused") private val kind: Int) : (ProductState) -> Unit {
    override fun invoke(productState: ProductState) {
        val fragment = owner as ModularProductFragment
        (fragment.requireActivity() as MainActivity).router.showRestockNotification(productState.id)
    }
}
