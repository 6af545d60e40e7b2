/*
 * Serializable BaseCategoryCellView subtype; when the input omits temp, decoding uses its null
 * default.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable

@Serializable
data class VCategoryGrid(
    val temp: String? = null
) : BaseCategoryCellView()
