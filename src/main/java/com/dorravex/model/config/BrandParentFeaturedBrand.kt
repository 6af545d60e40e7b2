/*
 * Serializable record of optional parent, category and image values; missing keys become null.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class BrandParentFeaturedBrand(
  val parentId: String? = null,
  val categoryId: String? = null,
  val imageUrl: String? = null,
)
