/*
 * Passes the index of the first product image with a matching imageId, or -1 if none matches, to
 * the pager's s. It records the variant id only after that suspending call returns, and missing
 * details or images skip both steps.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

suspend fun ScrollToVariantCoroutine(
  product: ProductState,
  imageId: String,
  pager: PagerState,
  variant: ProductVariationState,
  selectedVariantId: MutableState<String?>,
) {
  val details = product.product
  if (details != null) {
    val images = details.images
    if (images != null) {
      val indexOfFirst: Int = images.indexOfFirst({ it.imageId == imageId })
      pager.s(indexOfFirst)
      selectedVariantId.value = variant.id
    }
  }
}
