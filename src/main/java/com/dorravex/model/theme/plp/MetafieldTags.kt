package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.Serializable

/**
 * Product metafields and tags shown as small labels in a product cell; [tags] are fixed labels the cell shows, [separatorTheme] the divider between tags.
 */
@Serializable
data class MetafieldTags(
    val keys: List<String> = emptyList(),
    val tagKeys: List<String> = emptyList(),
    val metafieldKeys: List<String> = emptyList(),
    val theme: LabelTheme? = null,
    val tags: List<MetafieldTag> = emptyList(),
    val separatorTheme: ListSeparatorTheme? = null,
)

/** One tag label a cell shows in its metafield tag row (the vertical cell keys its row by id). */
@Serializable
data class MetafieldTag(
    val id: String,
    val label: String = "",
)
