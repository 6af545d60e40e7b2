package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

/**
 * A tappable link from the config. type says what it opens; payload carries its argument (a url,
 * category id, product handle...).
 */
@Serializable
data class LinkConfig(
    val type: LinkConfigType,
    val payload: String? = null,
    val title: String? = null,
    val url: String? = null,
    val webUrl: String? = null,
    val window: String? = null,
    val categoryId: String? = null,
    val trackingLink: String? = null,
    val label: String? = null,
    val showDetails: Boolean? = null,
    val details: LinkConfigDetails? = null,
    /** A concierge link is offered only to customers carrying this tag (MainActivity, HomepageButtons). */
    val requiredTag: String? = null,
    /** The link's icon, where a row of links shows one (the account screen's link header). */
    val imageUrl: String? = null,
)
