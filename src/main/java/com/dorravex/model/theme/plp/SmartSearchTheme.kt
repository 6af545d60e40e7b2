package com.dorravex.model.theme.plp

import kotlinx.serialization.Serializable

/** The smart search page's look before the customer types. */
@Serializable
data class SmartSearchTheme(
    val notSearching: SmartSearchNotSearchingTheme? = null,
)

/** productCarouselFirst false puts the product carousel after the filter and action sections. */
@Serializable
data class SmartSearchNotSearchingTheme(
    val productCarouselFirst: Boolean? = null,
)
