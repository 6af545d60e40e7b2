package api

import event.OmetriaEvent

/** A request of the analytics SDK's API client: the stored events it uploads. */
interface ApiRequest {
    val events: List<OmetriaEvent>
}
