package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.Serializable

/**
 * The look of the featured brands block: image, list, height and background.
 */
@Serializable
data class BrameLorTheme(
    val image: ImageTheme? = null,
    val list: ListTheme? = null,
    val height: Int? = null,
    val backgroundColor: String? = null,
)
