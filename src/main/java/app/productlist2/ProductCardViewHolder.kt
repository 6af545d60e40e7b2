/*
 * A card holder that keeps the card's view, cast to FrameLayout, as container.
 */
package app.productlist2

import android.widget.FrameLayout
import ui.product.card.ProductStateView

class ProductCardViewHolder(
    productCard: ProductStateView
) : ProductListViewHolder(productCard.view) {
    /**
     * This throws ClassCastException at construction if the card is not a FrameLayout.
     */
    val container: FrameLayout = productCard as FrameLayout
}
