package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of an image module: the image (or a product metafield holding it), its position,
 * width, padding and link.
 */
@Serializable
data class VImageWithPadding(
    val imageUrl: String? = null,
    val webpUrl: String? = null,
    val metafieldImageKey: String? = null,
    val backgroundColor: ColorConfig? = null,
    val padding: Padding? = null,
    val imagePosition: com.dorravex.model.config.Alignment? = null,
    val fixedWidth: Int? = null,
    val link: LinkConfig? = null,
) : VLayoutItemAttributes()
