/*
 * Carries optional pagination style, button label theme and collection metafield settings.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

/**
 * Absent keys deserialize to null.
 */
@Serializable
data class EditorialPaginationTheme(
    val paginationStyle: PaginationStyle? = null,
    val paginationButton: LabelTheme? = null,
    val collectionMetafield: String? = null
)
