package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.Serializable

/**
 * A button that sets how many columns the product grid has.
 */
@Serializable
data class CustomColumnSizeButtonTheme(
    val columns: Int = 2,
    val image: ImageTheme? = null,
    val hideDetails: Boolean? = null,
)
