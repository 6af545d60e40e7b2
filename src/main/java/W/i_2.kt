package W

import basketcell.BasketItemView
import basketcell.StandardBasketItemView
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductVariationConfig

/**
 * A basket cell's quantity picker callback: the new quantity of [product]'s [variation] goes to the basket of the
 * cell [cell] (kind 24 the standard cell, 25 the basket item view).
 */
class i_2(
    private val cell: Any,
    private val product: Product,
    private val variation: ProductVariationConfig,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        val basketManager = when (kind) {
            24 -> (cell as StandardBasketItemView).basketManager
            else -> (cell as BasketItemView).basketManager
        }
        basketManager.updateBasketItemQuantity(product.id, variation.variationId, quantity)
    }
}
