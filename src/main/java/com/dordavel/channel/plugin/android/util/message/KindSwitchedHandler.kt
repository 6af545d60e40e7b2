/*
 * Gathers many unrelated single-method callbacks into one class, and the type passed to the
 * constructor picks the behaviour. Only the methods that branch on type (extractor choice, apply,
 * the scope callback and the DRM dispatch) read it. Other methods ignore it and act the same for
 * every instance. Most members cast their untyped argument to one expected class, so a mismatched
 * argument throws ClassCastException. The only multi-step path is onCompleted, which gathers
 * stored error report files, keeps the complete ones, sorts them and sends at most 1000 of them.
 */
package com.dordavel.channel.plugin.android.util.message

import query.QueryBuilder
import sdkconfig.Config
import sdkconfig.ListCallback
import sdkconfig.SdkState

import graphql.NavGraphState

import media.ActionType2
import media.MediaExtractor

import features.FeatureCallback
import features.UrlBuilder

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.dorravex.android.application.MainApplication
import com.dorravex.model.config.InfoConfig
import com.dordavel.channel.plugin.android.antlr.TextBlockParser
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramChildren
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramChildrenData
import com.dordavel.channel.plugin.android.model.rest.media.instagram.InstagramMediaEntity
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback
import com.dordavel.channel.plugin.android.store.callback.StateCallback
import com.dordavel.channel.plugin.android.view.integrations.instagram.InstagramView
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.com.google.android.exoplayer2.SimpleExoPlayer
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.dordavel.com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.Mp4Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.wav.WavExtractor
import com.dordavel.com.google.android.exoplayer2.upstream.DataSpec
import com.dordavel.com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.dordavel.com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher

import layout.BoundsPredicate

import app.core2.InfoConfigErrorHandler

import io.channel.okhttp3.Dns
import io.channel.plugin.android.model.etc.PopupMessage
import io.intercom.android.sdk.utilities.commons.TimeProvider
import com.dordavel.channel.plugin.android.util.message.ScopeCallback as K0_2
import io.sentry.protocol.t_2_ as t_2

import java.io.File
import java.net.InetAddress

import browser.BrowserLauncher

import n6.AppHelpers

import org.json.JSONArray

import parsers.TrackExtractor

import components.ActivityComponentImpl

import callbacks.Mapper
import callbacks.Receiver

import filters.NameFilter

import reports.ErrorReport

import sorting.Ordering

import geometry.Bounds
import geometry.PackedOffset
import typing.TypingText

import io.sentry.Scope

/**
 * Shared implementation of many small callbacks; [type] selects which behaviour applies.
 */
class KindSwitchedHandler(val type: Int) : Function<Any?, Any?>, EventDispatcher.Event<Any?>, ExtractorsFactory,
    CacheKeyFactory, FeatureCallback, TimeProvider, BoundsPredicate, Mapper, Receiver, StateCallback<Any?>,
    MapStateCallback<Any?, Any?>, Dns, K0_2, io.sentry.util.c_2<Any?>, OnCompleteListener<Any?>, Predicate<Any?>,
    BrowserLauncher, NavGraphState, ActionType2 {

    /**
     * Types 5 to 8 each select one container extractor. Every other value, such as 0 or 9, falls
     * through to the AMR branch.
     */
    override fun createExtractors_2(): Array<Extractor> = when (type) {
        5 -> Mp3Extractor.a()
        6 -> Mp4Extractor.a()
        7 -> AdtsExtractor.a()
        8 -> WavExtractor.a()
        else -> AmrExtractor.a()
    }

    /**
     * This overload ignores type and always returns a single TrackExtractor built with DEFAULT and
     * 16.
     */
    override fun createExtractors(): Array<MediaExtractor> =
        arrayOf(TrackExtractor(ActivityComponentImpl.DEFAULT, 16))

    /**
     * Forwards the argument unchanged to InfoConfigErrorHandler.HANDLE.
     */
    override fun accept(o: Any?) {
        val state = MainApplication.stateCode
        InfoConfigErrorHandler.HANDLE.invoke(o)
    }

    /**
     * Each case expects a different argument class. Any type that is not listed, for example 3,
     * reaches the else branch, which casts to String, so passing anything other than a String
     * there throws ClassCastException.
     */
    override fun apply(o: Any?): Any? = when (type) {
        0 -> (o as TextBlockParser.VariableFallbackContext).text
        1 -> InstagramView.mapMediaEntity(o as InstagramMediaEntity)
        2 -> (o as SimpleExoPlayer).currentPosition
        12 -> (o as DayOfWeekType).string
        14 -> InfoConfigErrorHandler.MAP_INFO_CONFIG.invoke(o) as InfoConfig
        16 -> InstagramChildren.fromData(o as InstagramChildrenData)
        else -> FileAttachmentView.mapFileName(o as String)
    }

    /**
     * Builds the cache key from the DataSpec with CacheUtil.getKey.
     */
    override fun buildCacheKey(spec: DataSpec): String = CacheUtil.getKey(spec)

    /**
     * This writes "{field,message}" straight into the builder after the "userErrors" field is
     * started. The cast requires query.builder to be a StringBuilder.
     */
    override fun define(query: QueryBuilder) {
        query.startField("userErrors")
        (query.builder as StringBuilder).append('{').append("field").append(',').append("message").append('}')
    }

    /**
     * Returns wall-clock time, not a monotonic clock.
     */
    override fun currentTimeMillis(): Long = System.currentTimeMillis()

    /**
     * Type 20 empties the scope. Every other type makes a single call to scope.b with t_2.b.
     */
    override fun d(scope: Scope) {
        when (type) {
            20 -> {
                scope.b = null
                scope.d = null
                scope.c = null
                scope.e.clear()
                val breadcrumbs = scope.f
                // The breadcrumbs are cleared before the loop, so each observer is handed the
                // already-empty collection.
                breadcrumbs.clear()
                for (observer in scope.j.scopeObservers) {
                    observer.e(breadcrumbs)
                }
                scope.g.clear()
                scope.h.clear()
                scope.i.clear()
                scope.a()
                scope.p.clear()
            }
            else -> scope.b(t_2.b)
        }
    }

    override fun e(): Any = io.sentry.metrics.b_2()

    /**
     * Always returns false, whatever the five values are.
     */
    override fun evaluate(value0: Int, value1: Int, value2: Int, value3: Int, value4: Int): Boolean = false

    /**
     * Reports are sent only if enabled is true, Config.isEnabled() is true and UrlBuilder is not
     * restricted. Otherwise nothing happens.
     */
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            val sdkState = SdkState.INSTANCE
            if (Config.isEnabled() && !UrlBuilder.isRestricted()) {
                val reportDir = AppHelpers.reportDirectory()
                // A missing report directory, or a null result from File.listFiles, gives an empty
                // array. The loop then adds nothing, and an empty list is still sent.
                val files: Array<File> = if (reportDir == null) {
                    emptyArray()
                } else {
                    reportDir.listFiles(NameFilter(5)) ?: emptyArray()
                }
                val list = ArrayList<ErrorReport>()
                for (file in files) {
                    val report = ErrorReport()
                    val name = file.name
                    report.filename = name
                    val json = AppHelpers.readReport(name)
                    if (json != null) {
                        // A missing "timestamp" key gives 0 rather than null. A missing
                        // "error_message" key gives null, which keeps that report out of the list.
                        report.timestamp = json.optLong("timestamp", 0L)
                        report.message = json.optString("error_message", null)
                    }
                    // Only reports that have both a message and a timestamp are kept.
                    if (report.message != null && report.timestamp != null) {
                        list.add(report)
                    }
                }
                list.sortWith(Ordering(22))
                val array = JSONArray()
                var i = 0
                // The JSON array is capped at 1000 entries taken in sorted order. For example,
                // with 1500 kept reports only the first 1000 go into the array, while ListCallback
                // still receives the full list of 1500.
                while (i < list.size && i < 1000) {
                    array.put(list[i])
                    i++
                }
                AppHelpers.sendReports("error_reports", array, ListCallback(list, 2))
            }
        }
    }

    /**
     * Derives the save key from a TypingText through TypingTextSaveStore.keyOf.
     */
    override fun getKey(o: Any?): Any? = TypingTextSaveStore.keyOf(o as TypingText)

    /**
     * Only the center of inner is tested, and the range is half-open: left and top are inclusive,
     * right and bottom are exclusive. With outer spanning left 0 to right 10, a center x of 10 is
     * rejected.
     */
    override fun contains(inner: Bounds, outer: Bounds): Boolean {
        val center = inner.center()
        return PackedOffset.x(center) >= outer.left && PackedOffset.x(center) < outer.right &&
            PackedOffset.y(center) >= outer.top && PackedOffset.y(center) < outer.bottom
    }

    override fun lookup(hostname: String): List<InetAddress> = Dns.a(hostname)

    override fun onComplete(task: Task<Any?>) {
        // Nothing to do once the task completes.
    }

    /**
     * Type 3 reports restored DRM keys. Every other type reports a released session.
     */
    override fun sendTo(o: Any?) {
        val listener = o as DefaultDrmSessionEventListener
        when (type) {
            3 -> listener.onDrmKeysRestored()
            else -> listener.onDrmSessionReleased()
        }
    }

    /**
     * Casts the argument to Block and delegates the visibility check to TextMessageView.
     */
    override fun test(o: Any?): Boolean = TextMessageView.isVisibleBlock(o as Block)

    /**
     * Both arguments must be PopupMessage instances. PopupStore decides whether the change counts
     * as an update.
     */
    override fun updated(previous: Any?, current: Any?): Boolean =
        PopupStore.isPopupUpdated(previous as PopupMessage, current as PopupMessage)
}
