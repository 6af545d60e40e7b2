// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push module's local repository of an instance: its database access, the instance and context;
// whether a campaign is stored.
package app.bridge

import android.content.Context
import app.database.DatabaseHelper
import app.sdk.SdkInstance
import app.storage.DataAccessor
import app.storage.DbAdapter
import app.storage.DbHandler

class PushAuthRepository(val context: Context, val sdk: SdkInstance, val dataAccessor: DataAccessor) {
    /** Whether a message of the campaign is stored. */
    fun markCampaignClicked(campaignId: String): Boolean =
        dataAccessor.dbAdapter.handler.openHelper.readableDatabase
            .rawQuery("SELECT 1 FROM MESSAGES WHERE campaign_id = ?", arrayOf(campaignId)).use { it.moveToFirst() }

    companion object {
        private val repositories = java.util.WeakHashMap<SdkInstance, PushAuthRepository>()

        /** The repository of an instance, with its own database. */
        @JvmStatic
        @Synchronized
        fun forInstance(sdk: SdkInstance, context: Context): PushAuthRepository =
            repositories.getOrPut(sdk) {
                val helper = DatabaseHelper(context.applicationContext ?: context, "MOEInteractions_" + sdk.instanceMeta.instanceId)
                PushAuthRepository(context, sdk, DataAccessor(DbAdapter(DbHandler(helper))))
            }
    }
}
