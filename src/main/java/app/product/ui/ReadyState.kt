/*
 * Carries the product and selected variation id that bindState hands to the composable.
 */
package app.product.ui

import com.dorravex.model.shared.product.ProductState

data class ReadyState(
  val productState: ProductState,

  val selectedVariationId: String?,
) : ViewState() {
  override fun toString(): String =
    "Ready(productState=$productState, selectedVariationId=$selectedVariationId)"
}
