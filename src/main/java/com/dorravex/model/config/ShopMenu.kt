/*
 * A serializable menu node with optional image, title and link, plus metafields and children of
 * the same type, so menus nest as a tree; missing lists decode as empty.
 */
package com.dorravex.model.config

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopMenu(
    @SerialName("image")
    val image: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("metafields")
    val metaFields: List<MetaFieldConfig> = emptyList(),
    val children: List<ShopMenu> = emptyList()
)
