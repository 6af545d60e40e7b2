package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * A link under the login form; payload is the web address it opens.
 */
@Serializable
data class FooterLink(
    val title: String? = null,
    val payload: String? = null,
)
