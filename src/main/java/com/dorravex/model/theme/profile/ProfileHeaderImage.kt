/*
 * Serializable profile header media; all fields nullable, and type defaults to Image when its key
 * is absent.
 */
package com.dorravex.model.theme.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileHeaderImage(
    val tag: String? = null,
    val url: String? = null,
    val type: ProfileHeaderImageType? = ProfileHeaderImageType.Image,
)
