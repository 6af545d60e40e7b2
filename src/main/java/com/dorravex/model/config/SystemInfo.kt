package com.dorravex.model.config

import kotlinx.serialization.Serializable

/**
 * The oldest app build the store still serves (minimumSystemVersionAndroid, a version code) and
 * what older builds show instead: a message and a button with its link.
 */
@Serializable
data class SystemInfo(
    val minimumSystemVersionAndroid: Int = 0,
    val systemMessage: String? = null,
    val cta: String? = null,
    val ctaLinkAndroid: String? = null,
)
