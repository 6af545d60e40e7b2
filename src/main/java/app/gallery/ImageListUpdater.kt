/*
 * Recomputes the gallery images for the given variation and does nothing when the variation is
 * null. The new list is stored only when the current list is non-null and differs from it, and in
 * that case 0 is passed to the pager's s before the list is stored.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.ImageFilter
import com.dorravex.model.vlayout.VGallery

suspend fun ImageListUpdater(
  value: ProductVariationState?,
  gallery: VGallery,
  product: ProductState?,
  pagerState: PagerState,
  selectedImages: MutableState<List<ImageConfig>?>,
) {
  if (value != null) {
    // With the variant filter, an out-of-stock product keeps all its images. Otherwise, for
    // variant v2, images with variation ids null, [v1] and [v2, v3] reduce to the first and third.
    val filterVariantId: List<ImageConfig>? = if (gallery.imageFilter == ImageFilter.IncludesSelectedVariantId) {
      if (product != null && product.isOutOfStock) {
        product.imagesList
      } else {
        // images without variation ids are shown for every variant
        product?.imagesList?.filter({ config: ImageConfig ->
          config.variationIds == null || config.variationIds?.contains(value.id) == true
        })
      }
    } else {
      product?.imagesList
    }
    val current: List<ImageConfig>? = selectedImages.value
    if (current != null && current != filterVariantId) {
      pagerState.s(0)
      selectedImages.value = filterVariantId
    }
  }
}
