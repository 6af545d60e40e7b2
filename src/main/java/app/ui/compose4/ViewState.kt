package app.ui.compose4

import J3.O0_2
import com.dorravex.model.shared.product.ProductState
import events.BasketEvent
import nj.j_2

/**
 * Immutable screen snapshot; every update replaces it whole through copy.
 */
data class ViewState(
    val isLoading: Boolean,
    val items: j_2<O0_2<ProductState>>?,
    val upsell: List<ProductState>,
    val basketTotalCount: Int,
    val wishlistEvent: BasketEvent?,
)
