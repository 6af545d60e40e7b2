package event

/**
 * One tracked event as the analytics SDK stores and uploads it; [processed] is set once the event
 * has been handed to an upload.
 */
data class OmetriaEvent(
    val eventId: String,
    var processed: Boolean,
    val dtOccurred: String,
    val appId: String,
    val installationId: String?,
    val appVersion: String?,
    val appBuildNumber: String,
    val sdkVersion: String,
    val platform: String,
    val osVersion: String,
    val deviceManufacturer: String,
    val deviceModel: String,
    val type: String,
    val data: Map<String, Any>?,
)
