package com.dorravex.model.shared

import com.dorravex.model.api.product.ShopifyMedia

/**
 * What the media gallery shows (Bundle argument GALLERY_IMAGES): a product's images, or its media
 * (images and videos).
 */
data class GalleryMediaList(
    val imageConfigs: List<ImageConfig>? = null,
    val shopifyMedia: List<ShopifyMedia>? = null,
) : java.io.Serializable
