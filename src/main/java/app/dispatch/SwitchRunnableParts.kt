@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import app.logging.LogConfig
import com.appsflyer.AppsFlyerLib
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1iSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1uSDK
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import io.intercom.android.sdk.overlay.OverlayPresenter
import io.sentry.ISerializer
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.SentryOptions
import io.sentry.SpanContext
import io.sentry.SpanId
import io.sentry.android.replay.ReplayCache
import io.sentry.android.replay.ScreenshotRecorderCallback
import io.sentry.android.replay.util.PersistableLinkedList
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.cache.PersistingScopeObserver
import io.sentry.g1_2
import io.sentry.protocol.SentryId
import sdkcore.SdkConfig

// The members that SwitchRunnable calls under names that the served libraries don't hold: their
// public forms, or their private members by reflection.

/** The span's origin. */
internal var SpanContext.i: String?
    get() = origin
    set(value) {
        origin = value
    }

/** The scope's propagation context. */
internal val Scope.q: PropagationContext
    get() = propagationContext

internal val PropagationContext.b: SentryId
    get() = traceId

internal val PropagationContext.c: SpanId
    get() = spanId

/** [ISerializer.serialize] to a writer. */
internal fun <T : Any> ISerializer.f(entity: T, writer: java.io.Writer) = serialize(entity, writer)

/** Writes [entity] to the cache file [fileName]: the observer's private store(), by reflection. */
internal fun PersistingScopeObserver.i(entity: Any, fileName: String) {
    val store = PersistingScopeObserver::class.java.getDeclaredMethod("store", Any::class.java, String::class.java)
    store.isAccessible = true
    store.invoke(this, entity, fileName)
}

internal fun ReplayCache.x(key: String, value: String?) = persistSegmentValues(key, value)

internal fun ScreenshotRecorderCallback.a0(bitmap: Bitmap) = onScreenshotRecorded(bitmap)

internal fun ViewHierarchyNode.a(callback: (ViewHierarchyNode) -> Boolean) = traverse(callback)

private fun PersistableLinkedList.field(name: String): Any? =
    PersistableLinkedList::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The list's property name and options (its private fields, by reflection). */
internal val PersistableLinkedList.a: String
    get() = field("propertyName") as String

internal val PersistableLinkedList.b: SentryOptions
    get() = field("options") as SentryOptions

private val callOfHolder = java.util.Collections.synchronizedMap(java.util.WeakHashMap<g1_2, Any?>())

/** The HTTP call that a callback holder delivers the result of. */
internal var g1_2.c: Any?
    get() = callOfHolder[this]
    set(value) {
        callOfHolder[this] = value
    }

/** The fragment's enter transition callback (package-private in fragment 1.8.5, by reflection). */
internal val Fragment.enterTransitionCallback: SharedElementCallback?
    get() = Fragment::class.java.getDeclaredMethod("getEnterTransitionCallback").apply { isAccessible = true }.invoke(this) as SharedElementCallback?

private val logConfigs = java.util.Collections.synchronizedMap(java.util.WeakHashMap<SdkConfig, LogConfig>())

/** The remote log settings of a configuration (level, on or off); verbose and off until set. */
internal var SdkConfig.logConfig: LogConfig
    get() = logConfigs[this] ?: LogConfig(5, false)
    set(value) {
        logConfigs[this] = value
    }

internal val LogConfig.isEnabled: Boolean
    get() = debugEnabled

/** AppsFlyer's handling of a deep-link intent (another build's obfuscated static), through its public API. */
object AFb1rSDK_ {
    fun f(target: AFb1rSDK, context: Context, intent: Intent) = AppsFlyerLib.getInstance().performOnDeepLinking(intent, context)
}

/** AppsFlyer's report of a failure with its message to [AFd1iSDK.values]. */
object AFd1iSDK_ {
    fun a(target: AFd1iSDK, throwable: Throwable, message: String) = target.values(throwable, message)
}

/** AppsFlyer's run of a queued task. */
object AFj1uSDK_ {
    fun e(target: AFj1uSDK, queue: AFi1eSDK, task: Runnable) = task.run()
}

/** The messaging service's processing of an intent into a task (its private lambda, by reflection). */
object EnhancedIntentService_ {
    fun a(target: EnhancedIntentService, intent: Intent, completion: TaskCompletionSource<Void?>) {
        val lambda = EnhancedIntentService::class.java.getDeclaredMethod("lambda\$processIntent\$0", Intent::class.java, TaskCompletionSource::class.java)
        lambda.isAccessible = true
        lambda.invoke(target, intent, completion)
    }
}

/** Intercom's overlay: the given bottom padding applied to its root view. */
object OverlayPresenter_ {
    fun e(target: OverlayPresenter, root: ViewGroup, bottomPadding: Int?) {
        if (bottomPadding != null) root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottomPadding)
    }
}
