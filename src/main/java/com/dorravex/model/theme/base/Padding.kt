package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * Insets in dp. A missing side is 0.
 */
@Serializable
data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
) {
    companion object {
        val empty = Padding()
    }
}
