package io.sentry

import java.io.OutputStream
import java.net.HttpURLConnection

// Sentry's own members under the names the merged task runnable P1_2 calls them by (sentry 7.22.5, served);
// the private ones are reached by reflection.

private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** The integration's options (its private field). */
val SpotlightIntegration.a: SentryOptions? get() = field(SpotlightIntegration::class.java, "options").get(this) as SentryOptions?

/** The integration's logger (its private field). */
val SpotlightIntegration.b: ILogger get() = field(SpotlightIntegration::class.java, "logger").get(this) as ILogger

/** SpotlightIntegration's private connection helpers. */
object SpotlightIntegration_ {
    /** A new connection to the Spotlight sidecar at [url] (the integration's createConnection). */
    @JvmStatic
    fun x(url: String): HttpURLConnection = call("createConnection", String::class.java, url) as HttpURLConnection

    /** Closes the connection's streams and disconnects it (closeAndDisconnect). */
    @JvmStatic
    fun a(connection: HttpURLConnection) {
        call("closeAndDisconnect", HttpURLConnection::class.java, connection)
    }

    private fun call(name: String, type: Class<*>, arg: Any): Any? {
        val integration = SpotlightIntegration()
        return try {
            SpotlightIntegration::class.java.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(integration, arg)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** Writes [envelope] to [stream]. */
fun ISerializer.b(envelope: SentryEnvelope, stream: OutputStream) = serialize(envelope, stream)

/** Whether the span has finished. */
fun ISpan.c(): Boolean = isFinished

/** The observer's options (its private field). */
val io.sentry.cache.PersistingScopeObserver.a: SentryOptions
    get() = field(io.sentry.cache.PersistingScopeObserver::class.java, "options").get(this) as SentryOptions

/** Stores [value] in the scope cache under [fileName] (the observer's private store). */
fun io.sentry.cache.PersistingScopeObserver.i(value: Any?, fileName: String) {
    try {
        io.sentry.cache.PersistingScopeObserver::class.java.getDeclaredMethod("store", Any::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(this, value, fileName)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/** The collector's choreographer (its private field). */
var io.sentry.android.core.internal.util.SentryFrameMetricsCollector.j: android.view.Choreographer?
    get() = choreographerField.get(this) as android.view.Choreographer?
    set(value) = choreographerField.set(this, value)

private val choreographerField = field(io.sentry.android.core.internal.util.SentryFrameMetricsCollector::class.java, "choreographer")

/** Room's transaction executor (internal to room-runtime 2.6.1, so reached by reflection): runs its next queued task. */
fun java.util.concurrent.Executor.a() {
    Class.forName("androidx.room.TransactionExecutor").getMethod("scheduleNext").invoke(this)
}

/** WorkManager's processor lock (its private field). */
val androidx.work.impl.Processor.lock: Any get() = field(androidx.work.impl.Processor::class.java, "mLock").get(this)!!

/** WorkManager's processor listeners (its private field). */
val androidx.work.impl.Processor.listeners: List<androidx.work.impl.ExecutionListener>
    @Suppress("UNCHECKED_CAST")
    get() = field(androidx.work.impl.Processor::class.java, "mOuterListeners").get(this) as List<androidx.work.impl.ExecutionListener>

/** Tells the listener that the run of [id] ended. */
fun androidx.work.impl.ExecutionListener.onEvent(id: androidx.work.impl.model.WorkGenerationalId, needsReschedule: Boolean) =
    onExecuted(id, needsReschedule)

/** The MoEngage log call in its default-argument form ([tag] and [mask] are that form's): [message] at [level]. */
fun logging.SdkLogger.log(
    logger: sdkinstance.SdkInstance.Logger, level: Int, throwable: Throwable?, tag: Any?, message: () -> String, mask: Int,
) = logger.log(level, throwable, message)

/** Whether the instance's SDK is enabled (MoEngage's core check). */
fun app.support.SdkUtils.isSdkEnabled(sdkInstance: sdkinstance.SdkInstance, context: android.content.Context) =
    utils.CoreUtils.isSdkEnabled(sdkInstance, context)

/** Whether the instance has a registered user (MoEngage's core check). */
fun app.support.SdkUtils.checkUserRegistration(sdkInstance: sdkinstance.SdkInstance, context: android.content.Context) =
    app.support.checkUserRegistration(sdkInstance, context)

/** The card handler's default id. */
val cards.CardHandlerLoader.DEFAULT_ID: String get() = "default"
