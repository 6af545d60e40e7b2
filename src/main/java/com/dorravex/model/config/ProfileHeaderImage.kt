package com.dorravex.model.config

import kotlinx.serialization.Serializable

/** One of the account header's images: shown to customers carrying [tag] (the first image is the fallback). */
@Serializable
data class ProfileHeaderImage(
    val tag: String? = null,
    val url: String? = null,
)
