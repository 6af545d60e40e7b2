package app.channels

/** A notification channel's settings, as the push module creates the "general" channel. */
data class ChannelConfig(
    val id: String,
    val isVibrationEnabled: Boolean,
    val isLightsEnabled: Boolean,
    val isSoundDisabled: Boolean,
    val isSilent: Boolean,
    val showBadge: Boolean,
    val timeoutAfter: Long,
    val smallIcon: Int,
    val sound: String,
    val isPersistent: Boolean,
)
