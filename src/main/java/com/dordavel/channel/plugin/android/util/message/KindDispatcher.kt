/*
 * Gathers many callback interfaces into one class; kind, fixed at construction, selects what
 * accept, apply and createExtractors_2 do, while the other methods ignore it. The longest path is
 * apply's default branch, which rebuilds a subtitle TextCue from a Bundle and gives every absent
 * key a fixed default. setEnabled installs a process-wide crash handler once. Then, when the
 * CrashShield feature is on, it posts stored reports in a single batch and finally turns
 * CrashShield on. Shared state lives outside the class, in CrashHandler.instance,
 * ResultKt.crashShieldEnabled and CrashShield.enabled.
 */
package com.dordavel.channel.plugin.android.util.message

import subtitle.LabeledSpan
import subtitle.MarkSpan
import subtitle.MarkerSpan
import subtitle.SpanKeys
import subtitle.TextCue

import com.facebook.GraphRequestAsyncTask
import sdk.RequestBatch
import sdk.RequestCallback
import sdk.SdkSettings
import sdk.ServerRequest
import sdk.UserSettings

import interaction.NavigatorDestination

import query.CustomerAccessTokenDefinition
import query.QueryBuilder

import android.app.KeyguardManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString

import platform.Feature
import platform.FeatureCallback
import platform.FeatureManager
import platform.Utility
import platform.Validate

import com.dorravex.model.config.InfoConfig
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType
import com.dordavel.channel.plugin.android.selector.ChannelSelector
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback
import com.dordavel.channel.plugin.android.util.draw.Display
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.dordavel.com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.dordavel.com.google.android.exoplayer2.upstream.HttpDataSource
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher
import com.dordavel.com.google.android.exoplayer2.util.Predicate
import com.dordavel.org.antlr.v4.runtime.CharStreams

import wrappers.WrapperFactory
import wrappers.WrapperSource

import app.core2.InfoConfigErrorHandler

import crashhandler.CrashHandler
import crashreport.CrashReportUploader

import filters.FileFilters

import io.channel.okhttp3.Authenticator
import io.channel.okhttp3.Request
import io.channel.okhttp3.Response
import io.channel.okhttp3.Route
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import com.dordavel.channel.plugin.android.util.message.ScopeCallback as K0_2

import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects

import flags.ResultKt

import keys.ComposeKeyState

import interaction.InteractionDefaults
import interaction.InteractionSource
import interaction.InteractionWrapper

import n6.AppHelpers
import n6.ModifierUtils

import logging.DebugLog

import network.Requests

import org.json.JSONException
import org.json.JSONObject

import playback.PlaybackItem

import reactive.ValueConsumer
import reactive.ValueMapper

import shield.CrashShield

import typing.TypingText

import wishlist.WishlistByProductId
import io.sentry.SentryAutoDateProvider
import io.sentry.Scope

/**
 * Kinds that no switch names take each switch's else branch. For example, kind 3 makes apply
 * decode a Bundle into a TextCue and makes createExtractors_2 return TsExtractor's set.
 */
class KindDispatcher(@JvmField val kind: Int) :
    Function<Any?, Any?>,
    EventDispatcher.Event<Any?>,
    ExtractorsFactory,
    Predicate<Any?>,
    FeatureCallback,
    WrapperFactory,
    ValueMapper<Any?, Any?>,
    ValueConsumer<Any?>,
    com.dordavel.com.annimon.stream.function.Predicate<Any?>,
    MapStateCallback<Any?, Any?>,
    Authenticator,
    Store.Selector<Any?>,
    io.sentry.util.c_2<Any?>,
    K0_2,
    InteractionSource,
    CustomerAccessTokenDefinition,
    NavigatorDestination {
  /**
   * Ignores kind; each call makes a new wrapper around the source, paired with the shared
   * InteractionDefaults.instance.
   */
  override fun createWrapper(source: WrapperSource): InteractionWrapper {
    return InteractionWrapper(source, InteractionDefaults.instance)
  }

  /**
   * Kind 13 goes to handleUpdate and every other kind to handleFailure, with o passed unchanged.
   */
  override fun accept(o: Any?) {
    when (kind) {
      13 -> InfoConfigErrorHandler.handleUpdate.invoke(o)
      else -> InfoConfigErrorHandler.handleFailure.invoke(o)
    }
  }

  /**
   * Every branch casts its input, so a value of the wrong type throws ClassCastException instead
   * of producing a result.
   */
  override fun apply(o: Any?): Any? {
    return when (kind) {
      0 -> CharStreams.fromString(o as String)
      1 -> AbsVideoPlayerView.parse(o as String)
      2 -> AttachmentVideoPlayerView.formatPosition(o as Long)
      // This is a shallow copy: later puts on the result leave the caller's map alone, but the
      // keys and values themselves are shared.
      10 -> HashMap(o as Map<Any?, Any?>)
      11 -> (o as DayOfWeekType).index
      14 -> InfoConfigErrorHandler.mapConfig.invoke(o) as InfoConfig
      23 -> Display.isKeyguardLocked(o as KeyguardManager)
      25 -> (o as String).lowercase(Locale.getDefault())
      27 -> WishlistByProductId.instance.invoke(o) as HashMap<*, *>
      28 -> o as PlaybackItem
      else -> {
        // rebuilds a cue from its bundled form
        val bundle = o as Bundle
        // When the text is absent no spans are read and the cue keeps null text.
        var text: CharSequence? = bundle.getCharSequence(TextCue.KEY_TEXT)
        var windowColorSet = true
        val bitmap: Bitmap? = null
        if (text != null) {
          // Spans are rebuilt only when both the text and a span list are present. Each span
          // bundle supplies start, end, flags, a type and an optional params bundle.
          val spans = bundle.getParcelableArrayList<Bundle>(TextCue.KEY_SPANS)
          if (spans != null) {
            val spannable = SpannableString.valueOf(text)
            text = spannable
            for (span in spans) {
              val start = span.getInt(SpanKeys.START)
              val end = span.getInt(SpanKeys.END)
              val flags = span.getInt(SpanKeys.FLAGS)
              // A missing type reads as -1, which matches no case, so that span is dropped, as are
              // spans of any other unknown type.
              val type = span.getInt(SpanKeys.TYPE, -1)
              val params = span.getBundle(SpanKeys.PARAMS)
              when (type) {
                // Types 1 and 2 need params, and type 1 also needs its label text. A span missing
                // either throws NullPointerException and aborts the whole decode.
                1 -> {
                  params!!
                  spannable.setSpan(
                      LabeledSpan(
                          Objects.requireNonNull(params.getString(LabeledSpan.KEY_TEXT)),
                          params.getInt(LabeledSpan.KEY_POSITION)),
                      start, end, flags)
                }
                2 -> {
                  params!!
                  spannable.setSpan(
                      MarkSpan(
                          params.getInt(MarkSpan.KEY_SHAPE),
                          params.getInt(MarkSpan.KEY_FILL),
                          params.getInt(MarkSpan.KEY_POSITION)),
                      start, end, flags)
                }
                // Type 3 carries no params and is rebuilt from its range and flags alone.
                3 -> spannable.setSpan(MarkerSpan(), start, end, flags)
              }
            }
          }
        } else {
          text = null
        }
        val alignment = bundle.getSerializable(TextCue.KEY_ALIGNMENT) as Layout.Alignment?
        val multiRowAlignment = bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
        var cueBitmap = bundle.getParcelable<Bitmap>(TextCue.KEY_BITMAP)
        if (cueBitmap == null) {
          val bytes = bundle.getByteArray(TextCue.KEY_BITMAP_DATA)
          cueBitmap = if (bytes != null) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else bitmap
        }
        val line: Float
        val lineType: Int
        // Line and line type are read only as a pair: a bundle with a line value but no line type
        // uses the defaults for both.
        if (bundle.containsKey(TextCue.KEY_LINE) && bundle.containsKey(TextCue.KEY_LINE_TYPE)) {
          line = bundle.getFloat(TextCue.KEY_LINE)
          lineType = bundle.getInt(TextCue.KEY_LINE_TYPE)
        } else {
          // These defaults are -Float.MAX_VALUE and Int.MIN_VALUE, the same pair used below for
          // every other absent numeric key.
          line = -3.4028235E38f
          lineType = Int.MIN_VALUE
        }
        val lineAnchor =
            if (bundle.containsKey(TextCue.KEY_LINE_ANCHOR)) bundle.getInt(TextCue.KEY_LINE_ANCHOR) else Int.MIN_VALUE
        val position =
            if (bundle.containsKey(TextCue.KEY_POSITION)) bundle.getFloat(TextCue.KEY_POSITION) else -3.4028235E38f
        val positionAnchor =
            if (bundle.containsKey(TextCue.KEY_POSITION_ANCHOR)) bundle.getInt(TextCue.KEY_POSITION_ANCHOR)
            else Int.MIN_VALUE
        val textSize: Float
        val textSizeType: Int
        // Text size follows the same all-or-nothing pairing as line, so a size without its type is
        // ignored.
        if (bundle.containsKey(TextCue.KEY_TEXT_SIZE) && bundle.containsKey(TextCue.KEY_TEXT_SIZE_TYPE)) {
          textSize = bundle.getFloat(TextCue.KEY_TEXT_SIZE)
          textSizeType = bundle.getInt(TextCue.KEY_TEXT_SIZE_TYPE)
        } else {
          textSize = -3.4028235E38f
          textSizeType = Int.MIN_VALUE
        }
        val size = if (bundle.containsKey(TextCue.KEY_SIZE)) bundle.getFloat(TextCue.KEY_SIZE) else -3.4028235E38f
        val bitmapHeight =
            if (bundle.containsKey(TextCue.KEY_BITMAP_HEIGHT)) bundle.getFloat(TextCue.KEY_BITMAP_HEIGHT)
            else -3.4028235E38f
        val windowColor: Int
        // Without a color key, -16777216 is used and windowColorSet becomes false.
        if (bundle.containsKey(TextCue.KEY_WINDOW_COLOR)) {
          windowColor = bundle.getInt(TextCue.KEY_WINDOW_COLOR)
        } else {
          windowColor = -16777216
          windowColorSet = false
        }
        // The window color counts as shown only when the flag is true and a color was stored. For
        // example, a flag set with no color gives false, and a color with no flag also gives
        // false.
        val windowColorShown = if (!bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false)) false else windowColorSet
        val verticalType =
            if (bundle.containsKey(TextCue.KEY_VERTICAL_TYPE)) bundle.getInt(TextCue.KEY_VERTICAL_TYPE)
            else Int.MIN_VALUE
        // An absent shear means no slant, 0 degrees.
        val shearDegrees =
            if (bundle.containsKey(TextCue.KEY_SHEAR_DEGREES)) bundle.getFloat(TextCue.KEY_SHEAR_DEGREES) else 0.0f
        // Several neighbouring arguments share a type, such as line, position, size and
        // bitmapHeight, all floats, so a reordering here would still compile but would silently
        // swap values.
        TextCue(
            text, alignment, multiRowAlignment, cueBitmap, line, lineType, lineAnchor, position, positionAnchor,
            textSizeType, textSize, size, bitmapHeight, windowColorShown, windowColor, verticalType, shearDegrees)
      }
    }
  }

  /**
   * Ignores kind and hands both route and response to the shared Authenticator.b.
   */
  override fun authenticate(route: Route?, response: Response): Request? {
    return Authenticator.b(route, response)
  }

  /**
   * Kind 4 gives Matroska, 5 fragmented MP4 and 6 AC-3; every other kind gives TsExtractor's set.
   */
  override fun createExtractors_2(): Array<Extractor> {
    return when (kind) {
      4 -> MatroskaExtractor.a()
      5 -> FragmentedMp4Extractor.a()
      6 -> Ac3Extractor.a()
      else -> TsExtractor.a()
    }
  }

  override fun d(scope: Scope) {
    scope.e(io.sentry.android.core.H_2(scope, 8))
  }

  /**
   * Ignores kind and returns a new SentryAutoDateProvider on every call.
   */
  override fun e(): Any? {
    return SentryAutoDateProvider()
  }

  override fun evaluate(o: Any?): Boolean {
    return HttpDataSource.a(o as String)
  }

  /**
   * Only the true case acts. Inside CrashHandler.lock, pending crash reports are uploaded when
   * reporting is on. Then a handler is installed unless CrashHandler.instance already exists, so a
   * repeat call only logs a warning and never wraps a handler around itself.
   */
  override fun setEnabled(enabled: Boolean) {
    if (enabled) {
      synchronized(CrashHandler.lock) {
        val sdk = SdkSettings.instance
        if (UserSettings.isReportingEnabled()) {
          CrashReportUploader.upload()
        }
        if (CrashHandler.instance != null) {
          DebugLog.warn("f6.a", "Already enabled!")
        } else {
          // The current default handler is read before the replacement and given to the new
          // CrashHandler, so it stays reachable from the new one.
          val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
          val handler = CrashHandler(defaultUncaughtExceptionHandler)
          CrashHandler.instance = handler
          Thread.setDefaultUncaughtExceptionHandler(handler)
        }
      }
      val featureManager = FeatureManager.instance
      // Everything from here runs only when the CrashShield feature is on. The ResultKt flag is
      // set before any report is sent, and CrashShield.enabled is set only after the batch is
      // queued.
      if (FeatureManager.isEnabled(Feature.CrashShield)) {
        ResultKt.crashShieldEnabled = true
        // Reports are posted only when reporting is enabled and Utility.isRestricted() is false;
        // CrashShield is switched on whether or not they are sent.
        if (UserSettings.isReportingEnabled() && !Utility.isRestricted()) {
          val directory = AppHelpers.getReportDirectory()
          // A missing directory and a null listFiles result, which signals an I/O error, both give
          // an empty array, so no request is built.
          val files: Array<File> =
              if (directory == null) {
                arrayOf()
              } else {
                directory.listFiles(FileFilters(4)) ?: arrayOf()
              }
          val requests = ArrayList<Any?>()
          for (file in files) {
            val report = ModifierUtils.loadReport(file)
            // An invalid report produces no request.
            if (report.isValid()) {
              val json = JSONObject()
              try {
                json.put("crash_shield", report.toString())
                val tag = ServerRequest.tag
                // The path is the application id followed by /instruments; an id of 123, for
                // example, gives 123/instruments.
                val path = String.format("%s/instruments", SdkSettings.getApplicationId())
                // Each request gets its own RequestCallback holding its report, so each response
                // can be matched to the report that produced it.
                requests.add(Requests.newPostRequest(null, path, json, RequestCallback(report, 1)))
              } catch (e: JSONException) {
                // a report that cannot be written is skipped
              }
            }
          }
          // All requests go out together as one batch on the SDK executor. Nothing is sent when no
          // report was valid.
          if (!requests.isEmpty()) {
            val batch = RequestBatch(requests)
            val tag = ServerRequest.tag
            Validate.checkRequests(batch)
            GraphRequestAsyncTask(batch).executeOnExecutor(SdkSettings.getExecutor())
          }
        }
        CrashShield.enabled = true
      }
      val threadCheckManager = FeatureManager.instance
      FeatureManager.isEnabled(Feature.ThreadCheck)
    }
  }

  /**
   * Same token selection as CaseDispatcher's version, except that the errors go under
   * customerUserErrors and include code as well as field and message.
   */
  override fun writeCustomerAccessToken(query: QueryBuilder) {
    query.startField("customerAccessToken")
    val builder = (query.buffer as StringBuilder).append('{').append("accessToken").append(',').append("expiresAt")
        .append('}')
    query.startField("customerUserErrors")
    builder.append('{').append("code").append(',').append("field").append(',').append("message").append('}')
  }

  /**
   * Uses getSaveKey, not the getTypingKey used by CaseDispatcher, so the two classes key the same
   * TypingText differently.
   */
  override fun getKey(o: Any?): Any? {
    return TypingTextSaveStore.getSaveKey(o as TypingText)
  }

  /**
   * Ignores kind; the comparison is left to ComposeKeyState.isSameAs.
   */
  override fun isSameContent(first: ComposeKeyState, second: ComposeKeyState): Boolean {
    return first.isSameAs(second)
  }

  /**
   * o must be a DefaultDrmSessionEventListener; it is told that a DRM session was acquired.
   */
  override fun sendTo(o: Any?) {
    (o as DefaultDrmSessionEventListener).onDrmSessionAcquired()
  }

  /**
   * The String is tested by ChannelSelector.matches.
   */
  override fun test(o: Any?): Boolean {
    return ChannelSelector.matches(o as String)
  }

  /**
   * Picks the programmatic carousel state out of the whole State.
   */
  override fun transform(o: Any?): Any? {
    return (o as State).programmaticCarouselState()
  }
}
