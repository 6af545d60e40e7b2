/*
 * Serializable video playback settings; the JSON keys are the property names.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class VideoTheme(
    val shouldLoop: Boolean = false,
    val transitionOnFinish: Boolean = true,
    val url: String? = null,
) {
    /**
     * True only when all three fields equal their constructor defaults, as in VideoTheme().
     */
    val isDefault: Boolean get() =
        this.url == null &&
                this.shouldLoop == false &&
                this.transitionOnFinish == true
}
