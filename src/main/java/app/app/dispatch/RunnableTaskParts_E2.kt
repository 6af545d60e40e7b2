package app.dispatch

import app.bridge.ReportingHelper
import com.moengage.core.internal.data.reports.DataSyncJob
import jobs.BookingService
import logging.Logger

// What RunnableTask's data sync (kind 0) and token registration (the else branch) read under the names
// they give them.

/** Kind 0: the job service that a sync job's meta (ReportingHelper kind 7) tells when it is done. */
val ReportingHelper.job: Any? get() = secondary

/** Kind 0: the system's parameters of that job. */
val ReportingHelper.parameters: Any? get() = primary

/** Kind 0: the job is done; the system is told whether to run it again. */
fun DataSyncJob.a(jobMeta: BookingService) = jobFinished(jobMeta.parameters, jobMeta.isRescheduleRequired)

/** Kind 0: a log line of the SDK's own, written before or outside any instance. */
fun Logger.Companion.print(level: Int = 5, throwable: Throwable? = null, message: () -> String) =
    logprint.LogPrinter.print(level, throwable, message)

/** Token kind: the instance of a token's handler. */
val yb.e_2.sdkInstance: sdkinstance.SdkInstance get() = a

/** Token kind: the instance provider itself, which the task reads before its first call. */
val app.provider.CoreInstanceProvider.caches: app.provider.CoreInstanceProvider get() = this

/** Token kind: the core repository of an instance, the one the rest of the SDK reads. */
fun app.provider.CoreInstanceProvider.getInteractionSource(sdkInstance: sdkinstance.SdkInstance, context: android.content.Context) =
    provider.DebuggerLogFactory.getRepository(sdkInstance, context)

/** Token kind: the instance's push settings. */
val sdkcore.SdkConfig.pushConfig: sdkcore.SdkConfig.PushConfig get() = push
