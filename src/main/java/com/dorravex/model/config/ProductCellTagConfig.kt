package com.dorravex.model.config

import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.Serializable

/**
 * A tag badge on product cells. type "sale" or "outOfStock" shows it by product state; otherwise
 * it shows on products that carry tag.
 */
@Serializable
data class ProductCellTagConfig(
    val type: String? = null,
    val tag: String? = null,
    val title: String = "",
    val imageUrl: String? = null,
    val backgroundColor: ColorConfig? = null,
    val borderColor: ColorConfig? = null,
    val borderWidth: Int? = null,
    val fontColor: ColorConfig? = null,
    val fontSize: Int? = null,
    val padding: Int? = null,
)
