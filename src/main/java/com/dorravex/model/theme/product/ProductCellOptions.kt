package com.dorravex.model.theme.product

import kotlinx.serialization.Serializable

/**
 * Which parts and actions a product cell shows. swap puts the details before the image.
 */
@Serializable
data class ProductCellOptions(
    val isAddToBasketEnabled: Boolean = true,
    val isAddToWishlistEnabled: Boolean = true,
    val isQuantityPickerEnabled: Boolean = false,
    val isVariationNameVisible: Boolean = false,
    val isTagsEnabled: Boolean = true,
    val isRemoveWishlistEnabled: Boolean = false,
    val isRemoveCartButtonEnabled: Boolean = false,
    val isTrackingEnabled: Boolean = true,
    val isSwipeImageEnabled: Boolean = false,
    val isQuantityNumberClickEnabled: Boolean = false,
    val isProductNameEnabled: Boolean = true,
    val isTextBannerLabelEnabled: Boolean = false,
    val isPriceEnabled: Boolean = true,
    val isBrandEnabled: Boolean = true,
    val swap: Boolean = false,
    val enableDeduplicateMetaFieldsOnPDP: Boolean = false,
)
