/*
 * Turns a tap on a gallery page into a call to the gallery click callback. The call carries the
 * product id, page index, the page list wrapped as a GalleryMediaList, and the gallery's focus
 * style. Which public constructor is used sets the kind: callback first means media-list items,
 * and product first means plain images.
 */
package app.gallery

import com.dorravex.model.api.product.ShopifyMedia
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.GalleryFocusStyle
import com.dorravex.model.vlayout.VGallery

class GalleryMediaClickAction private constructor(
  private val kind: Int,
  private val `$product`: ProductState?,
  private val `$onGalleryItemClick`: (String?, Int?, GalleryMediaList, GalleryFocusStyle?) -> Unit,
  private val `$index`: Int,
  private val `$images`: List<*>?,
  private val `$gallery`: VGallery,
) : () -> Unit {

  // click on a plain product image
  constructor(
    product: ProductState?,
    onGalleryItemClick: (String?, Int?, GalleryMediaList, GalleryFocusStyle?) -> Unit,
    index: Int,
    images: List<*>?,
    gallery: VGallery,
  ) : this(1, product, onGalleryItemClick, index, images, gallery)

  // click on an item of the product's media list
  constructor(
    onGalleryItemClick: (String?, Int?, GalleryMediaList, GalleryFocusStyle?) -> Unit,
    product: ProductState?,
    index: Int,
    images: List<*>?,
    gallery: VGallery,
  ) : this(0, product, onGalleryItemClick, index, images, gallery)

  /**
   * The list casts below are unchecked, so element types are not verified here and a mismatched
   * list only fails where its items are read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke() {
    // Kind 0 wraps the list as media items and needs a non-null product. Any other kind wraps the
    // list as image configs and does nothing without a product.
    when (kind) {
      0 -> {
        this.`$onGalleryItemClick`(
          `$product`!!.id,
          `$index`,
          GalleryMediaList(shopifyMedia = `$images` as List<ShopifyMedia>?),
          `$gallery`.focusStyle
        )
      }

      else -> {
        val product: ProductState? = `$product`
        if (product != null) {
          this.`$onGalleryItemClick`(
            product.id,
            `$index`,
            GalleryMediaList(`$images` as List<ImageConfig>?),
            `$gallery`.focusStyle
          )
        }
      }
    }
  }
}
