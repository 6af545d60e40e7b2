package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

/**
 * Attributes of an expanding text module: its title, where its text comes from (a metafield, a web
 * page or a link) and its padding.
 */
@Serializable
data class VExpandingTextView(
    val title: String? = null,
    val metafieldKey: String? = null,
    val metafieldType: DescriptionType? = null,
    val webUrl: String? = null,
    val link: LinkConfig? = null,
    val contentPaddingValue: Padding? = null,
) : VLayoutItemAttributes()
