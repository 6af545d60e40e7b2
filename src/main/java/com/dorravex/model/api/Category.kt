package com.dorravex.model.api

import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.shared.ImageConfig
import com.dorravex.model.theme.base.LinkConfig
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A category (collection) of the store, or a node of the shop menu built from the config. children
 * are its sub-categories; products is used by the shop screen for a synthetic category that lists
 * the top-level ones. uuid is never read from JSON: each instance gets its own, and copy() keeps it.
 */
@Serializable
data class Category(
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val handle: String = "",
    val image: ImageConfig? = null,
    val products: List<Category> = emptyList(),
    val metaFields: List<MetaFieldConfig> = emptyList(),
    val link: LinkConfig? = null,
    val children: List<Category> = emptyList(),
    val relatedCategories: List<RelatedCategory> = emptyList(),
    val featuredContent: FeaturedContent? = null,
    @Transient
    val uuid: String = UUID.randomUUID().toString(),
)
