// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the background data sync that the data sync job's task (app.dispatch.RunnableTask kind 0) runs: the
// syncer whose instances' reports are sent, the retry of a failed sync and the next periodic sync, both
// scheduled with the system's JobScheduler for the data sync job, and the sync's log lines.
package app.dispatch

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import app.bridge.ReportingHelper
import app.provider.CoreInstanceProvider
import com.moengage.core.internal.data.reports.DataSyncJob
import instances.SdkInstanceManager
import sdkinstance.SdkInstance

/** The background sync's syncer: the instances whose reports a sync job sends. */
class ComposeDestination {
    /** The instances to sync: the default instance, once one is initialised. */
    fun instances(): List<SdkInstance> = listOfNotNull(SdkInstanceManager.defaultInstance)
}

object DataSyncHandler {
    /** The job extras: the sync type, whether the request may authenticate, the retries made. */
    const val EXTRA_SYNC_TYPE = "SYNC_TYPE"
    const val EXTRA_CAN_AUTHENTICATE = "CAN_AUTHENTICATE_REQUEST"
    const val EXTRA_ATTEMPT = "ATTEMPT_COUNT"

    /** A failed sync is retried this many times, each later than the one before. */
    const val MAX_RETRIES = 3
    const val RETRY_DELAY_MILLIS = 60_000L
    const val RETRY_JOB_ID = 90_001
    const val PERIODIC_JOB_ID = 90_002
    const val BACKGROUND_MODE_JOB_ID = 90_003

    val syncScheduler = SyncScheduler()

    /** Syncs the reports of each of [syncer]'s instances; false when one of them failed. */
    fun syncData(syncer: ComposeDestination, context: Context, canAuthenticate: Boolean): Boolean {
        var synced = true
        for (instance in syncer.instances()) {
            try {
                instance.logger.log { "Core_DataSyncHandler syncData() : canAuthenticate: $canAuthenticate" }
                CoreInstanceProvider.getReportsManager(instance).syncData(context, TriggerPoint.PERIODIC)
            } catch (e: Exception) {
                instance.logger.log(1, e) { "Core_DataSyncHandler syncData() : sync failed" }
                synced = false
            }
        }
        return synced
    }

    /** Schedules the failed job [jobMeta]'s sync again, until it has been retried [MAX_RETRIES] times. */
    fun scheduleRetry(jobMeta: ReportingHelper, context: Context, canAuthenticate: Boolean) {
        val extras = (jobMeta.parameters as JobParameters).extras
        val attempt = extras.getInt(EXTRA_ATTEMPT, 0)
        if (attempt >= MAX_RETRIES) {
            logprint.LogPrinter.print { "Core_DataSyncHandler scheduleRetry() : retries used up" }
            return
        }
        val syncType = extras.getString(EXTRA_SYNC_TYPE) ?: "SYNC_TYPE_APP_BACKGROUND_SYNC"
        schedule(context, RETRY_JOB_ID, syncType, RETRY_DELAY_MILLIS * (attempt + 1), attempt + 1, canAuthenticate.toString())
    }

    /** Schedules the data sync job [jobId] for [syncType] after [delayMillis], once the network is up. */
    fun schedule(context: Context, jobId: Int, syncType: String, delayMillis: Long, attempt: Int, canAuthenticate: String?) {
        val extras = PersistableBundle()
        extras.putString(EXTRA_SYNC_TYPE, syncType)
        extras.putInt(EXTRA_ATTEMPT, attempt)
        if (canAuthenticate != null) extras.putString(EXTRA_CAN_AUTHENTICATE, canAuthenticate)
        val job = JobInfo.Builder(jobId, ComponentName(context, DataSyncJob::class.java))
            .setMinimumLatency(delayMillis)
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(extras)
            .build()
        (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).schedule(job)
    }
}

/** Schedules the periodic syncs: each type runs again after its interval. */
class SyncScheduler {
    fun reschedulePeriodicSync(context: Context, syncType: String) {
        val backgroundMode = syncType == "SYNC_TYPE_BACKGROUND_MODE_PERIODIC_SYNC"
        DataSyncHandler.schedule(
            context,
            if (backgroundMode) DataSyncHandler.BACKGROUND_MODE_JOB_ID else DataSyncHandler.PERIODIC_JOB_ID,
            syncType,
            if (backgroundMode) 4 * 60 * 60_000L else 60 * 60_000L,
            0,
            null
        )
    }
}

/** The sync job's log lines. */
enum class SyncLogMessages(private val text: String) : () -> String {
    SYNC_STARTED("Core_DataSyncJob onStartJob() : sync started"),
    SYNC_COMPLETED("Core_DataSyncJob onStartJob() : sync completed"),
    SYNC_FAILED("Core_DataSyncJob onStartJob() : sync failed");

    override fun invoke(): String = text
}

/** The log line of a sync's result. */
class SyncResultMessage(private val isSynced: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> String {
    override fun invoke(): String = "Core_DataSyncJob onStartJob() : synced: $isSynced"
}
