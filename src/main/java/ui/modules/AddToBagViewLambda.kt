package ui.modules

import android.content.Context
import android.view.View
import com.dorravex.model.shared.product.ProductState
import com.dorravex.ui.views.VennButton

/**
 * Kind 18 of the R8-merged ui.modules.SwitchLambda, moved out verbatim: the view factory of a product
 * row's add-to-bag button (app.booking.confirmation.ProductRowContent); [first] is the row's
 * add-to-bag callback, [second] its product state.
 */
class AddToBagViewLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Context) -> View {
    override fun invoke(x: Context): View = when (kind) {
        18 -> {
            val context = x
            VennButton(context).apply {
                setButtonText(context.getString(2131951656))
                setOnClickListener(B8.j_2(4, first as A0.g_2, second as ProductState))
            }
        }

        else -> error("kind $kind is not a view factory")
    }
}
