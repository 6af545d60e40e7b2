/*
 * Serializable splash setting that counts as default only when its video is default and
 * first-install-only display is off.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class SplashVideoTheme(
    val video: VideoTheme,
    val displayOnlyOnFirstInstall: Boolean = false
) {
    fun isDefault(): Boolean {
        return video.isDefault && !displayOnlyOnFirstInstall
    }
}
