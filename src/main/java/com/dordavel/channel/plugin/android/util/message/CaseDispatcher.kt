/*
 * Bundles many single-method callback interfaces into one object whose constructor-fixed kind
 * picks the behaviour of the overloaded methods. The extractor factories, accept, apply and
 * evaluate switch on kind, and each switch has an else branch that covers every kind it does not
 * name. The remaining methods ignore kind. Kind is the only state the class holds, so an instance
 * behaves the same on every call, and callers choose a behaviour by constructing it with the
 * matching value.
 */
package com.dordavel.channel.plugin.android.util.message

import anr.AnrDetector
import anr.AnrHandler

import sdk.SdkSettings
import sdk.UserSettings

import query.CustomerAccessTokenDefinition
import query.CustomerUserErrorsDefinition
import query.QueryBuilder

import extractor.MediaExtractor
import extractor.MediaExtractorsFactory

import android.content.Context

import platform.FeatureCallback

import com.google.android.gms.tasks.OnFailureListener
import com.dorravex.model.config.InfoConfig
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.User
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.store.UserStore
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback
import com.dordavel.channel.plugin.android.store.callback.StateCallback
import com.dordavel.channel.plugin.android.util.draw.Display
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.dordavel.com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.dordavel.com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher

import app.core2.InfoConfigErrorHandler

import container.ContainerExtractor
import fallback.FallbackExtractor

import io.channel.okhttp3.logging.HttpLoggingInterceptor
import io.sentry.DataCategory
import io.sentry.a0_2
import io.sentry.clientreport.DiscardReason

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import labels.StringLabelContent

import reactive.ValueConsumer
import reactive.ValueMapper

import shield.CrashShield

import support.ValueProvider

import typing.TypingText

/**
 * Any Int is accepted as kind. For example, kind 3 appears in no switch, so apply uses
 * StringLabelContent, accept uses handleError, createExtractors returns a FallbackExtractor and
 * createExtractors_2 returns PsExtractor's set.
 */
class CaseDispatcher(@JvmField val kind: Int) :
    Function<Any?, Any?>,
    EventDispatcher.Event<Any?>,
    ExtractorsFactory,
    Id3Decoder.FramePredicate,
    MediaExtractorsFactory,
    FeatureCallback,
    Predicate<Any?>,
    ValueConsumer<Any?>,
    ValueMapper<Any?, Any?>,
    OnFailureListener,
    MapStateCallback<Any?, Any?>,
    StateCallback<Any?>,
    HttpLoggingInterceptor.Logger,
    a0_2,
    io.sentry.util.c_2<Any?>,
    CustomerUserErrorsDefinition,
    CustomerAccessTokenDefinition,
    ValueProvider {
  /**
   * Kind 4 gives the FLV set and kind 6 the Ogg set; every other kind, such as 0, falls through to
   * PsExtractor.
   */
  override fun createExtractors_2(): Array<Extractor> =
      when (kind) {
        4 -> FlvExtractor.a()
        6 -> OggExtractor.a()
        else -> PsExtractor.a()
      }

  /**
   * Builds a fresh one-element array on each call, holding a ContainerExtractor only when kind is
   * 9.
   */
  override fun createExtractors(): Array<MediaExtractor> =
      when (kind) {
        9 -> arrayOf<MediaExtractor>(ContainerExtractor())
        else -> arrayOf<MediaExtractor>(FallbackExtractor())
      }

  /**
   * Kind 14 goes to handleResult and every other kind to handleError; o is handed on unchanged,
   * null included.
   */
  override fun accept(o: Any?) {
    when (kind) {
      14 -> InfoConfigErrorHandler.handleResult.invoke(o)
      else -> InfoConfigErrorHandler.handleError.invoke(o)
    }
  }

  /**
   * Each branch casts o to the type its target expects, so input of the wrong type throws; kind 0
   * also throws on null because of the !! operator.
   */
  override fun apply(o: Any?): Any? {
    return when (kind) {
      0 -> o!!.toString()
      1 -> AbsVideoPlayerView.get(o as String)
      2 -> AttachmentVideoPlayerView.format(o as Long)
      12 -> DayOfWeekType.fromString(o as String)
      // The cast makes parseConfig's result fail fast here if it is not an InfoConfig.
      13 -> InfoConfigErrorHandler.parseConfig.invoke(o) as InfoConfig
      23 -> Display.fromContext(o as Context)
      24 -> (o as Block).getFormattedSpanMessage()
      else -> StringLabelContent.instance.invoke(o) as String
    }
  }

  /**
   * The buffer must be a StringBuilder or the cast throws. After the field name it appends the
   * selection {code,field,message}.
   */
  override fun writeCustomerUserErrors(query: QueryBuilder) {
    query.startField("customerUserErrors")
    (query.buffer as StringBuilder).append('{').append("code").append(',').append("field").append(',').append("message")
        .append('}')
  }

  /**
   * Yields null whatever the kind.
   */
  override fun d(): Any? {
    return null
  }

  // one zeroed counter for every discard reason and data category pair
  override fun e(): Any? {
    // The ConcurrentHashMap lets several threads bump the AtomicLong values, and the read-only
    // wrapper keeps the key set fixed at the pairs built here. With R reasons and C categories the
    // map holds R×C counters when all keys differ.
    val map = ConcurrentHashMap<ClientReportKey, AtomicLong>()
    for (reason in DiscardReason.values()) {
      for (category in DataCategory.values()) {
        map[ClientReportKey(reason.getReason(), category.getCategory())] = AtomicLong(0L)
      }
    }
    return Collections.unmodifiableMap(map)
  }

  /**
   * Kinds 5 and 8 delegate. Any other kind accepts exactly two fixed four-id sequences, and in
   * each of them the last id may differ when majorVersion is 2.
   */
  override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
    return when (kind) {
      5 -> Mp3Extractor.b(majorVersion, id0, id1, id2, id3)
      8 -> Id3Decoder.a(majorVersion, id0, id1, id2, id3)
      else -> 67 == id0 && 79 == id1 && 77 == id2 && (77 == id3 || majorVersion == 2) || 77 == id0 && 76 == id1 && 76 == id2 && (84 == id3 || majorVersion == 2)
    }
  }

  /**
   * Only the true case acts. Under the AnrHandler class lock, the first enabling call sends
   * pending reports and schedules the detector. CrashShield can switch off either class, which
   * skips that class's step, and any throwable goes to CrashShield.handleThrowable instead of
   * escaping.
   */
  override fun setEnabled(enabled: Boolean) {
    if (enabled) {
      val started = AnrHandler.started
      synchronized(AnrHandler::class.java) {
        if (!CrashShield.isDisabled(AnrHandler::class.java)) {
          try {
            // getAndSet returns the old value, so the false-to-true change happens once. The flag
            // stays true even if a later step throws, so a retry does not rerun these steps.
            if (!AnrHandler.started.getAndSet(true)) {
              val sdk = SdkSettings.instance
              // Pending reports go out only with reporting enabled, and before detection starts.
              if (UserSettings.isReportingEnabled()) {
                AnrHandler.sendReports()
              }
              val state = AnrDetector.state
              if (!CrashShield.isDisabled(AnrDetector::class.java)) {
                // checks the main thread every 500 ms
                try {
                  // An initial delay of 0 runs the first check at once. With a fixed delay, the
                  // next run is timed from the end of the previous one, so a slow check pushes
                  // later checks back.
                  AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS)
                } catch (e: Throwable) {
                  CrashShield.handleThrowable(AnrDetector::class.java, e)
                }
              }
            }
          } catch (e: Throwable) {
            CrashShield.handleThrowable(AnrHandler::class.java, e)
          }
        }
      }
    }
  }

  /**
   * append returns its receiver, so builder is query.buffer itself and the userErrors selection
   * {field,message} lands after whatever the second startField wrote. The output is
   * customerAccessToken{accessToken,expiresAt} and then userErrors.
   */
  override fun writeCustomerAccessToken(query: QueryBuilder) {
    query.startField("customerAccessToken")
    val builder = (query.buffer as StringBuilder).append('{').append("accessToken").append(',').append("expiresAt")
        .append('}')
    query.startField("userErrors")
    builder.append('{').append("field").append(',').append("message").append('}')
  }

  /**
   * Input that is not a TypingText throws on the cast.
   */
  override fun getKey(o: Any?): Any? {
    return TypingTextSaveStore.getTypingKey(o as TypingText)
  }

  override fun log(message: String) {
    HttpLoggingInterceptor.Logger.a(message)
  }

  // failures are ignored
  override fun onFailure(exception: Exception) {
  }

  /**
   * o must be a DefaultDrmSessionEventListener; it is told that DRM keys were loaded.
   */
  override fun sendTo(o: Any?) {
    (o as DefaultDrmSessionEventListener).onDrmKeysLoaded()
  }

  /**
   * A File is accepted only when it reports itself previewable.
   */
  override fun test(o: Any?): Boolean {
    return (o as File).isPreviewable()
  }

  /**
   * Both values must be User objects; UserStore decides whether the change counts as an update.
   */
  override fun updated(oldValue: Any?, newValue: Any?): Boolean {
    return UserStore.isUserUpdated(oldValue as User, newValue as User)
  }
}
