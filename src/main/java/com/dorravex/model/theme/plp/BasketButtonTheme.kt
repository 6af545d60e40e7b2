package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.Serializable

/**
 * The basket button of the product page: its size and image.
 */
@Serializable
data class BasketButtonTheme(
    val size: FixedSize? = null,
    val image: ImageTheme? = null,
)
