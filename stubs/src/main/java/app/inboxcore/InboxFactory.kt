// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the inbox repository of an instance, which stores the messages.
package app.inboxcore

import android.content.ContentValues
import android.content.Context
import app.bridge.PushAuthRepository
import app.pushstorage.InboxEntity
import app.sdk.SdkInstance

object InboxFactory {
    @JvmStatic
    fun repositoryFor(sdkInstance: SdkInstance, context: Context): InboxRepository = InboxRepository(PushAuthRepository.forInstance(sdkInstance, context))
}

class InboxRepository(private val repository: PushAuthRepository) {
    /** Stores the message and returns its row id, or -1. */
    fun saveMessage(entity: InboxEntity): Long {
        val values = ContentValues()
        values.put("campaign_id", entity.campaignId)
        values.put("gtime", entity.receivedTime)
        values.put("msg", entity.payload)
        return repository.dataAccessor.dbAdapter.handler.openHelper.writableDatabase.insert("MESSAGES", null, values)
    }
}
