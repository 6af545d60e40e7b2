package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable

/**
 * The navigation bar of one home page; hidden hides it.
 */
@Serializable
data class HomepageNavBarTheme(
    val hidden: Boolean? = null,
)
