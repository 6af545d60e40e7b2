package com.dorravex.model.theme.account

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * The account screen's link header: a row of links (each with its icon and title; a link with a required tag only
 * for customers carrying it) on the header's background, the titles in one label style.
 */
@Serializable
data class AccountLinkHeader(
    val backgroundColor: String? = null,
    val links: List<LinkConfig> = emptyList(),
    val titles: LabelTheme? = null,
)
