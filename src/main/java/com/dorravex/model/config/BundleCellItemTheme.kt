/*
 * Image and optional label styling for one bundle cell state.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing "image" decodes to ImageTheme.empty; the "label" key fills title.
 */
@Serializable
data class BundleCellItemTheme(
    @SerialName("image")
    val image: ImageTheme = ImageTheme.empty,

    @SerialName("label")
    val title: LabelTheme? = null
)
