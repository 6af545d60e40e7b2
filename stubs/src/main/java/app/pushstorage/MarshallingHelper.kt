// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the mapping of a push payload to an inbox row, and the push repository's log lines.
package app.pushstorage

import app.payload.NotificationPayload
import org.json.JSONObject

/** One message of the inbox: the campaign id, when it came and the payload as JSON. */
class InboxEntity(val campaignId: String?, val receivedTime: Long, val payload: String)

object MarshallingHelper {
    @JvmStatic
    fun toInboxEntity(campaignPayload: NotificationPayload): InboxEntity {
        val bundle = campaignPayload.payload
        val json = JSONObject()
        for (key in bundle.keySet()) json.put(key, bundle.get(key)?.toString())
        return InboxEntity(bundle.getString("gcm_campaign_id"), bundle.getLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis()), json.toString())
    }
}

class RepositoryLogMessage(val repository: Any, private val kind: Int) : Function0<String> {
    override fun invoke(): String =
        "PushBase_LocalRepositoryImpl " +
            when (kind) {
                0 -> "clearData() : "
                5 -> "storeCampaign() : "
                7 -> "updateNotificationClick() : No received time, will not update"
                else -> "updateNotificationClick() : "
            }
}
