package app.batching

import api.ApiRequest
import event.OmetriaEvent

/** One upload of the analytics SDK: the fields its events share, when it was sent, and the events. */
class EventBatch(
    val appId: String,
    val platform: String,
    val deviceId: String?,
    val appVersion: String?,
    val userId: String?,
    val sessionId: String?,
    val timestamp: String,
    override val events: List<OmetriaEvent>,
) : ApiRequest
