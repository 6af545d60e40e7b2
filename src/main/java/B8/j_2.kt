package B8

import android.view.View
import com.dorravex.model.shared.product.ProductState
import java.math.BigDecimal

/**
 * Another build's R8-merged click listener; [kind] 4 is the add-to-bag button of a product row
 * (ui.modules.AddToBagViewLambda): it hands the product's highest variation price and one piece to
 * the callback, as the confirmation's product card does.
 */
class j_2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        if (kind == 4) {
            val product = (second as ProductState).product
            val price = BigDecimal.valueOf(product?.variations?.maxOfOrNull { it.price } ?: 0.0)
            (first as (BigDecimal, Int) -> Unit).invoke(price, 1)
        }
    }
}
