package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * A fixed width and/or height in dp; a null side keeps its measured size.
 */
@Serializable
data class FixedSize(
    val width: Int? = null,
    val height: Int? = null,
)
