/*
 * Bundles an optional product cell theme, background color string and title label theme.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null when its key is absent.
 */
@Serializable
data class ProductsFromOrdersSectionTheme(
    @SerialName("productCell")
    val productCell: ProductListThemeProductCell? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("title")
    val title: LabelTheme? = null
)
