package com.dorravex.model.vlayout

import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/** One tag of the product tag carousel: the "key" part of a product tag "key:value" and its image. */
@Serializable
data class ProductTag(
    val key: String,
    val image: ImageConfig? = null,
)

/** The look of a carousel tag: its image's height to width ratio and the labels of the key and the value. */
@Serializable
data class ProductTagTheme(
    val imageHeightRatio: Float? = null,
    val titleLabel: LabelTheme? = null,
    val valueLabel: LabelTheme? = null,
)
