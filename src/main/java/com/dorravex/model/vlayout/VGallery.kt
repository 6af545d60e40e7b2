package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

/**
 * Attributes of the product gallery: which images it shows and how the focused one is shown.
 */
@Serializable
data class VGallery(
    val imageFilter: ImageFilter? = null,
    val focusStyle: GalleryFocusStyle? = null,
    val aspectOverride: String? = null,
    val video: VVideoPlayer? = null,
    val galleryBackgroundColor: com.dorravex.model.shared.ColorConfig? = null,
    val pageControlPadding: com.dorravex.model.theme.base.Padding? = null,
) : VLayoutItemAttributes()
