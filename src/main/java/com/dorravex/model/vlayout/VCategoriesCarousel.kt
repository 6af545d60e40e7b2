/*
 * Serializable BaseCategoryCellView subtype holding one nullable string, temp, which defaults to
 * null.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
data class VCategoriesCarousel(
    val temp: String? = null
) : BaseCategoryCellView()
