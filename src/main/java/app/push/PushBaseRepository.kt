/*
 * Database operations for push campaigns, each going through the auth repository's data accessor,
 * SDK logger and context. Every public method catches all throwables, logs them through the SDK
 * logger and returns a sentinel instead of rethrowing. Saves go to the inbox repository for this
 * SDK instance, while clears and click updates work directly on the MESSAGES table.
 */
package app.push

import android.content.ContentValues
import android.content.Context
import android.os.Bundle
import app.bridge.PushAuthRepository as AuthRepository
import app.database.DatabaseHelper
import app.database.DbLogMessage
import app.inboxcore.InboxFactory
import app.logging.LogPrinter
import app.payload.NotificationPayload
import app.pushstorage.MarshallingHelper
import app.pushstorage.RepositoryLogMessage
import app.sdk.SdkInstance
import app.logging.LogDispatcher
import app.storage.DataAccessor

class PushBaseRepository(val localRepository: AuthRepository, val sdkInstance: SdkInstance) {

    /**
     * The three tables are cleared in this order, so an exception part-way leaves the earlier
     * tables empty and the later ones untouched, and it is only logged.
     */
    fun clearMessageTables() {
        try {
            val dbAdapter = localRepository.dataAccessor.dbAdapter
            dbAdapter.clearTable("MESSAGES")
            dbAdapter.clearTable("CAMPAIGNLIST")
            dbAdapter.clearTable("PUSH_REPOST_CAMPAIGNS")
        } catch (e: Throwable) {
            LogDispatcher.log(localRepository.sdk.logger, 1, e, null, RepositoryLogMessage(localRepository, 0), 4)
        }
    }

    /**
     * Returns whatever the inbox repository's saveMessage returns for the converted entity, or -1
     * if the conversion or the save throws.
     */
    fun saveCampaign(campaignPayload: NotificationPayload): Long {
        val sdk = localRepository.sdk
        return try {
            val context = localRepository.context
            val inboxEntity = MarshallingHelper.toInboxEntity(campaignPayload)
            InboxFactory.repositoryFor(sdk, context).saveMessage(inboxEntity)
        } catch (e: Throwable) {
            LogDispatcher.log(sdk.logger, 1, e, null, RepositoryLogMessage(localRepository, 5), 4)
            -1L
        }
    }

    /**
     * Returns the number of MESSAGES rows set to clicked, or -1 when the campaign id or received
     * time is missing or any step throws.
     */
    fun markCampaignClicked(pushPayload: Bundle): Int {
        val sdk = localRepository.sdk
        try {
            // A payload without a campaign id returns -1 at once, without logging.
            val campaignId = pushPayload.getString("gcm_campaign_id") ?: return -1
            val values = ContentValues()
            values.put("msgclicked", true)
            val isStored = localRepository.markCampaignClicked(campaignId)
            val dataAccessor = localRepository.dataAccessor
            // When the auth repository reports the campaign as stored, the update matches on
            // campaign_id and returns directly, so the received-time path below only runs for
            // unstored campaigns.
            if (isStored) {
                val handler = dataAccessor.dbAdapter.handler
                return try {
                    (handler.openHelper as DatabaseHelper).writableDatabase
                        .update("MESSAGES", values, "campaign_id = ? ", arrayOf(campaignId))
                } catch (e: Throwable) {
                    LogPrinter.print(1, e, null, DbLogMessage(handler, 4), 4)
                    -1
                }
            }
            // -1 is the default when the key is absent, so a missing received time is logged and
            // then ends the method.
            val receivedTime = pushPayload.getLong("MOE_MSG_RECEIVED_TIME", -1L)
            if (receivedTime == -1L) {
                LogDispatcher.log(sdk.logger, 0, null, null, RepositoryLogMessage(localRepository, 7), 7)
                return -1
            }
            val handler = dataAccessor.dbAdapter.handler
            // The fallback matches rows by gtime, with the time passed as a string: a received
            // time of 12345 gives the argument "12345".
            return try {
                (handler.openHelper as DatabaseHelper).writableDatabase
                    .update("MESSAGES", values, "gtime = ? ", arrayOf(receivedTime.toString()))
            } catch (e: Throwable) {
                LogPrinter.print(1, e, null, DbLogMessage(handler, 4), 4)
                -1
            }
        } catch (e: Throwable) {
            // This outer catch covers failures outside the two update calls, such as reading the
            // bundle or the auth repository's markCampaignClicked.
            LogDispatcher.log(sdk.logger, 1, e, null, RepositoryLogMessage(localRepository, 8), 4)
            return -1
        }
    }
}
