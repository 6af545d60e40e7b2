// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// one SDK instance: its credentials and configuration, the task handler that runs its jobs in
// order on a background thread, and its logger.
package sdkinstance

import android.util.Log
import app.remoteconfig.RemoteConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import jobs.CancelableJob
import sdkcore.SdkConfig

class SdkInstance(val credentials: SdkCredentials, val initConfig: SdkConfig, var remoteConfig: RemoteConfig) {
    val taskHandler = TaskHandler()

    /** The task handler under the name the push modules use. */
    val e: TaskHandler
        get() = taskHandler

    /** The push token registered for this instance; null until one is handed over. */
    @Volatile
    var pushToken: String? = null

    /** The push payloads handed to this instance, in order. */
    val receivedPushes: MutableList<Map<String, Any>> = java.util.Collections.synchronizedList(ArrayList())
    val logger = Logger(credentials.appId)

    /** The instance's id (its app id), as the SDK's per-instance caches key it, and whether it is a test (debug) instance. */
    val instanceMeta = InstanceMeta(credentials.appId, credentials.isDebug)

    /** The log settings in force, which the debugger's log manager resets. */
    var config = LogSettings(app.logging.LogConfig(0, false))

    class InstanceMeta(val instanceId: String, val isTestEnvironment: Boolean = false) {
        val appId: String
            get() = instanceId
    }

    class LogSettings(val logConfig: app.logging.LogConfig) {
        fun withLogConfig(logConfig: app.logging.LogConfig) = LogSettings(logConfig)
    }

    /** The logger under the name the push modules use. */
    val d: Logger
        get() = logger

    /** The task handler under the name the event-tracking code uses. */
    val coordinator: TaskHandler
        get() = taskHandler

    /** The user attributes set on this instance (name -> value), cleared by a reset. */
    val userAttributes: MutableMap<String, Any?> = java.util.Collections.synchronizedMap(LinkedHashMap())

    /** The events tracked on this instance, in order. */
    val trackedEvents: MutableList<Pair<String, Map<String, Any?>>> = java.util.Collections.synchronizedList(ArrayList())

    /** Runs the instance's jobs one after another. */
    class TaskHandler {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()

        fun execute(job: CancelableJob) {
            executor.execute(job.runnable)
        }

        /** Queues a job. */
        fun enqueueCancelableJob(job: CancelableJob) = execute(job)

        /** Queues a job (the form the app's code calls). */
        fun W(job: CancelableJob) = execute(job)

        fun submit(runnable: Runnable) {
            executor.submit(runnable)
        }

        /** Runs a push-module job. */
        fun X(runnable: Runnable) {
            executor.execute(runnable)
        }
    }

    /** Writes the instance's log lines (levels: 1 error, 2 warning, 3 info, 4 debug, 5 verbose). */
    class Logger(private val appId: String) {
        /** Logs at the verbose level. */
        fun log(message: () -> Any?) = log(5, null, message)

        fun log(level: Int, throwable: Throwable? = null, message: () -> Any?) {
            val tag = "MoEngage_$appId"
            when (level) {
                1 -> Log.e(tag, message().toString(), throwable)
                2 -> Log.w(tag, message().toString(), throwable)
                3 -> Log.i(tag, message().toString(), throwable)
                else -> Log.d(tag, message().toString(), throwable)
            }
        }
    }
}
