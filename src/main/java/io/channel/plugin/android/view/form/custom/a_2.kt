package io.channel.plugin.android.view.form.custom

import android.view.View
import basket.BasketItem
import basketcell.BasketItemView
import basketcell.StandardBasketItemView
import com.dorravex.model.api.product.Product

/**
 * The basket cells' taps: kind 3 saves the line [target] (a BasketItem) to the wishlist, kind 4 (the standard cell)
 * and 5 (the basket item view) open the product [target]'s page.
 */
class a_2(private val kind: Int, private val cell: Any, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val item = target as BasketItem
                (cell as StandardBasketItemView).wishlistManager.toggleBookmark(item.product.id, item.variationId)
            }
            4 -> (cell as StandardBasketItemView).navigator.showProductDetail((target as Product).id)
            else -> (cell as BasketItemView).navigator.showProductDetail((target as Product).id)
        }
    }
}
