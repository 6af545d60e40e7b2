package com.dordavel.channel.plugin.android.util.message

import app.core2.InfoConfigErrorHandler
import com.dorravex.android.application.MainApplication
import io.sentry.Attachment
import io.sentry.Breadcrumb
import io.sentry.EventProcessor
import io.sentry.IScopeObserver
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.Request
import io.sentry.protocol.SentryId
import io.sentry.protocol.User
import query.QueryBuilder
import java.util.Queue

// The names KindSwitchedHandler reads that its imports don't hold.

/** A callback run with the scope (the form KindSwitchedHandler implements under the name K0_2). */
fun interface ScopeCallback {
    fun d(scope: io.sentry.Scope)
}

/** The selection's text, under the name the merged callback reads. */
val QueryBuilder.builder: Any?
    get() = buffer

/** The application's unset state code. */
val MainApplication.Companion.stateCode: Int
    get() = MainApplication.UNSET_VALUE

/** The config fetch's error consumer: Rx's undelivered error, routed as the app routes it. */
val InfoConfigErrorHandler.Companion.HANDLE: (Any?) -> Any?
    get() = routeUndeliveredRxError

/** Parses the info endpoint's JSON into the config. */
val InfoConfigErrorHandler.Companion.MAP_INFO_CONFIG: (Any?) -> Any?
    get() = parseInfoConfigFallback

// Sentry's Scope (sentry 7.22.5, served) keeps these fields private; the merged callback names them by letter.

private fun io.sentry.Scope.field(name: String): Any? =
    io.sentry.Scope::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun io.sentry.Scope.setField(name: String, value: Any?) =
    io.sentry.Scope::class.java.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

/** The scope's level. */
var io.sentry.Scope.b: SentryLevel?
    get() = field("level") as SentryLevel?
    set(value) = setField("level", value)

/** The scope's request. */
var io.sentry.Scope.c: Request?
    get() = field("request") as Request?
    set(value) = setField("request", value)

/** The scope's user. */
var io.sentry.Scope.d: User?
    get() = field("user") as User?
    set(value) = setField("user", value)

@Suppress("UNCHECKED_CAST")
val io.sentry.Scope.e: MutableList<String>
    get() = field("fingerprint") as MutableList<String>

@Suppress("UNCHECKED_CAST")
val io.sentry.Scope.f: Queue<Breadcrumb>
    get() = field("breadcrumbs") as Queue<Breadcrumb>

@Suppress("UNCHECKED_CAST")
val io.sentry.Scope.g: MutableMap<String, String>
    get() = field("tags") as MutableMap<String, String>

@Suppress("UNCHECKED_CAST")
val io.sentry.Scope.h: MutableMap<String, Any>
    get() = field("extra") as MutableMap<String, Any>

@Suppress("UNCHECKED_CAST")
val io.sentry.Scope.i: MutableList<EventProcessor>
    get() = field("eventProcessors") as MutableList<EventProcessor>

val io.sentry.Scope.j: SentryOptions
    get() = field("options") as SentryOptions

@Suppress("UNCHECKED_CAST")
val io.sentry.Scope.p: MutableList<Attachment>
    get() = field("attachments") as MutableList<Attachment>

/** Clears the scope's transaction. */
fun io.sentry.Scope.a() = clearTransaction()

/** Sets the scope's replay id. */
fun io.sentry.Scope.b(id: SentryId) = setReplayId(id)

/** Hands the observer the scope's breadcrumbs. */
fun IScopeObserver.e(breadcrumbs: Collection<Breadcrumb>) = setBreadcrumbs(breadcrumbs)
