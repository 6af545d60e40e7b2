/*
 * Holds serializable social media settings: image strings, link entries and a tint color.
 */
package com.dorravex.model.theme.profile

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.colorFromHex
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable

/**
 * Defaults let input omit any field.
 */
@Serializable
data class ProfileSocialMediaConfig(
    val images: List<String> = emptyList(),
    val links: List<LinkConfig> = emptyList(),
    val tint: ColorConfig = colorFromHex("#000000")
)
