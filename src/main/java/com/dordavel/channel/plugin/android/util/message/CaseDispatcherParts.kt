package com.dordavel.channel.plugin.android.util.message

import app.core2.InfoConfigErrorHandler
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView

// The names CaseDispatcher reads that its imports don't hold.

/**
 * A client report's counter key: a discard reason and a data category. Sentry's own is package-private,
 * and nothing here hands it to Sentry, so this one of the same shape stands in.
 */
data class ClientReportKey(val reason: String, val category: String)

/** The config fetch's error consumer: Rx's undelivered error, routed as the app routes it. */
val InfoConfigErrorHandler.Companion.handleResult: (Any?) -> Any?
    get() = routeUndeliveredRxError

/** The config fetch's failure, logged. */
val InfoConfigErrorHandler.Companion.handleError: (Any?) -> Any?
    get() = logUndeliveredError

/** Parses the info endpoint's JSON into the config. */
val InfoConfigErrorHandler.Companion.parseConfig: (Any?) -> Any?
    get() = parseInfoConfigCached

/** The message whose player loaded [url], or null. */
fun AbsVideoPlayerView.Companion.get(url: String): Long? =
    AbsVideoPlayerView.loadedUrls.entries.firstOrNull { it.value == url }?.key
