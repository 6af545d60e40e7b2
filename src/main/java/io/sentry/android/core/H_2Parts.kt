package io.sentry.android.core

import com.dorravex.android.startup.MainActivity
import com.shopify.buy3.Storefront
import io.sentry.D0_2
import io.sentry.IScope
import io.sentry.IScopeObserver
import io.sentry.ITransaction
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.SentryOptions
import io.sentry.Session
import io.sentry.SpanContext
import io.sentry.SpanId
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.protocol.SentryId
import io.sentry.util.thread.IMainThreadChecker
import java.util.Date

// Sentry's members under the names the merged callback H_2 calls them by (sentry 7.22.5, served); private ones by reflection.

private fun Any.field(type: Class<*>, name: String): Any? = type.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The scope's propagation context, as the merged holder (kind 0: trace id, span id, baggage). */
var Scope.q: D0_2
    get() = propagationContext.let { D0_2(it.traceId, it.spanId, it.baggage, 0) }
    set(value) {
        propagationContext = PropagationContext(value.first as SentryId, value.second as SpanId, null, value.third as io.sentry.Baggage?, null)
    }

/** The scope's options (its private field). */
val Scope.j: SentryOptions get() = field(Scope::class.java, "options") as SentryOptions

/** The scope's session. */
val Scope.k: Session? get() = session

/** The lock that guards the scope's transaction (its private transactionLock). */
val Scope.m: Any get() = field(Scope::class.java, "transactionLock")!!

/** The scope's transaction. */
val Scope.a: ITransaction? get() = transaction

fun Scope.a() = clearTransaction()

fun Scope.d(transaction: ITransaction) = setTransaction(transaction)

fun Scope.b(replayId: SentryId) = setReplayId(replayId)

/** The scope's screen. */
val Scope.c: String? get() = screen

/** The propagation context's trace id. */
val D0_2.b: Any? get() = first

/** The propagation context's span id. */
val D0_2.c: Any? get() = second

/** The span context's origin. */
var SpanContext.i: String?
    get() = origin
    set(value) {
        origin = value
    }

/** Tells the observer of the scope's new trace. */
fun IScopeObserver.a(spanContext: SpanContext, scope: IScope) = setTrace(spanContext, scope)

/** When the session started. */
val Session.a: Date? get() = started

/** The listener's active transaction (its private field). */
val SentryGestureListener.e: ITransaction? get() = field(SentryGestureListener::class.java, "activeTransaction") as ITransaction?

/** The listener's active transaction (its private field). */
val SentryNavigationListener.g: ITransaction? get() = field(SentryNavigationListener::class.java, "activeTransaction") as ITransaction?

/** Whether this is the main thread. */
fun IMainThreadChecker.a(): Boolean = isMainThread

/** Touching the marker loads the class (the R8 form reads a static of it). */
val MainActivity.Companion.INIT_MARKER: Boolean get() = true

/** The bookmark view's marker, under the name the merged callback reads it by. */
object BookmarkViewMarker {
    @JvmField
    val INIT_MARKER = true
}

/** Starts the field [name] in the mutation. */
fun Storefront.MutationQuery.startField(name: String) = appendField(name)

/** The mutation's query text. */
val Storefront.MutationQuery.queryBuilder: Any get() = value

/** The cache's options (CacheStrategy's protected field; that class is package-private, so reached by reflection). */
val io.sentry.cache.EnvelopeCache.a: SentryOptions
    get() = Class.forName("io.sentry.cache.CacheStrategy").getDeclaredField("options").apply { isAccessible = true }
        .get(this) as SentryOptions
