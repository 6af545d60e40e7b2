package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product gallery: which images it shows and how the focused one is shown.
 */
@Serializable
data class VGallery(
    val imageFilter: ImageFilter? = null,
    val focusStyle: GalleryFocusStyle? = null,
) : VLayoutItemAttributes()
