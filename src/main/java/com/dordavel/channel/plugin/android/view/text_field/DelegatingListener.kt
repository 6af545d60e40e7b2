/*
 * Implements many callback interfaces in one class, with each instance holding a target object and
 * an integer kind. Each callback casts target to the type its kind expects and forwards the
 * argument to it. A kind and target that don't match fail with ClassCastException only when the
 * callback fires. Kinds not listed in a when fall to its else branch. onScrollChange, create,
 * onComplete and onWatchedTextChanged ignore kind altogether.
 */
package com.dordavel.channel.plugin.android.view.text_field

import activityresult.ActivityResultCallback
import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import callbacks.ResultHandler
import callbacks.ResultListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.klaviyo.analytics.Klaviyo
import com.dorravex.android.application.MainApplication
import com.dordavel.channel.plugin.android.manager.VideoSignal
import com.dordavel.channel.plugin.android.network.ApiCaller
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.rx.functions.Action1
import config.ConfigCallback
import app.core2.ConfigUpdateHandler
import app.core2.ValueConsumerFunction
import credentials.SuccessCallback
import io.channel.okhttp3.Call
import io.channel.okhttp3.EventListener
import io.channel.plugin.android.base.view.BaseActivity
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView
import io.channel.plugin.android.feature.lounge.screens.home.view.WelcomeChatCardView
import io.channel.plugin.android.model.color.ChatStartButtonColorSet
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem
import io.channel.plugin.android.view.button.NewChatButton
import io.channel.plugin.android.view.video.AbsVideoView
import io.channel.plugin.android.view.video.ExoPlayerVideoView
import io.channel.plugin.android.view.video.PopupMediaView
import io.channel.plugin.android.view.video.YouTubePlayerView
import io.intercom.android.sdk.activities.IntercomSheetActivity
import app.storelocator.LocationCallback
import app.storelocator.StoreLocatorFragment
import app.callbacks.BranchingLambda
import app.prefs.AppPreferences
import app.marketing.MoEngageHelper
import app.marketing.PushNotifications
import androidx.compose.runtime.State
import preferences.PreferenceWriter as ComposeUtils
import timber.log.Timber

/**
 * Single listener type that forwards each callback to [target]; [kind] selects the action.
 */
class DelegatingListener(
  val target: Any,
  val kind: Int,
) : EditTextChangedListener, Consumer<Any?>, ActivityResultCallback, OnSuccessListener<Any?>, ResultHandler,
    ResultListener, OnCompleteListener<Any?>, EventListener.Factory, Action1<Any?>, NestedScrollView.OnScrollChangeListener,
    ApiCaller.SuccessFunction {

  /**
   * Kinds 11, 12 and 14 share one branch shape, as do 16 and else. Any unlisted kind, including 0,
   * reaches ConfigCallback.
   */
  override fun accept(value: Any?) {
    when (kind) {
      // Here target is the Long, and value is the String that goes alongside it to the static
      // helper.
      1 -> AbsVideoPlayerView.d(target as Long, value as String)
      8 -> (target as ConfigUpdateHandler).invoke(value)
      11 -> (target as ValueConsumerFunction).invoke(value)
      12 -> (target as ValueConsumerFunction).invoke(value)
      14 -> (target as ValueConsumerFunction).invoke(value)
      16 -> (target as ConfigCallback).invoke(value)
      else -> (target as ConfigCallback).invoke(value)
    }
  }

  /**
   * Only kind 9 goes to ConfigUpdateHandler; every other kind returns the BranchingLambda's
   * result.
   */
  override fun apply(value: Any): Any? {
    return when (kind) {
      9 -> (target as ConfigUpdateHandler).invoke(value)
      else -> (target as BranchingLambda).invoke(value)
    }
  }

  /**
   * Passes the scrolled view and all four scroll positions through unchanged.
   */
  override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    HomeScreenView.b(target as HomeScreenView, view, scrollX, scrollY, oldScrollX, oldScrollY)
  }

  override fun onActivityResult(result: Any?) {
    when (kind) {
      // Reads the function out of the State on each result, so the value stored at callback time
      // is the one invoked.
      3 -> ((target as State<*>).value as (Any?) -> Unit).invoke(result)
      18 -> {
        // Both location permissions must map to true. For example, fine granted with coarse
        // denied, or a missing key, sets locationPermissionGranted to false.
        val permissions = result as Map<*, *>
        val fragment = target as StoreLocatorFragment
        if (permissions["android.permission.ACCESS_FINE_LOCATION"] == true &&
          permissions["android.permission.ACCESS_COARSE_LOCATION"] == true) {
          fragment.viewModel.locationPermissionGranted.setValue(true)
        } else {
          fragment.viewModel.locationPermissionGranted.setValue(false)
        }
      }
      else -> IntercomSheetActivity_.f0(target as IntercomSheetActivity, result as ActivityResult)
    }
  }

  /**
   * Each kind from 21 to 26 casts p1 to the type its helper takes; kind 27 and the else branch
   * pass p1 uncast.
   */
  override fun call(p1: Any?) {
    when (kind) {
      21 -> BaseActivity.g0(target as BaseActivity, p1 as Appearance)
      23 -> WelcomeChatCardView.b(target as WelcomeChatCardView, p1 as WelcomeMessageContentItem)
      24 -> NewChatButton.b(target as NewChatButton, p1 as ChatStartButtonColorSet)
      25 -> AbsVideoView.c(target as AbsVideoView, p1 as VideoSignal)
      26 -> ExoPlayerVideoView.d(target as ExoPlayerVideoView, p1 as Long)
      27 -> PopupMediaView.d(target as PopupMediaView, p1)
      else -> YouTubePlayerView.d(target as YouTubePlayerView, p1)
    }
  }

  /**
   * Kinds 4 through 7 all forward to SuccessCallback; any other kind goes to LocationCallback.
   */
  override fun onSuccess(result: Any?) {
    when (kind) {
      4 -> (target as SuccessCallback).invoke(result)
      5 -> (target as SuccessCallback).invoke(result)
      6 -> (target as SuccessCallback).invoke(result)
      7 -> (target as SuccessCallback).invoke(result)
      else -> (target as LocationCallback).invoke(result)
    }
  }

  /**
   * Builds a listener for each new call from the held target and that call.
   */
  override fun create(call: Call): EventListener = EventListener.a(target as EventListener, call)

  /**
   * Ignores kind; the target must be the MainApplication.
   */
  override fun onComplete(task: Task<Any?>) {
    val application = target as MainApplication
    if (!task.isSuccessful) {
      // A failed task is only logged, and no token is stored or registered.
      Timber.e(task.exception, "getInstanceId failed")
    } else {
      // A null token skips all storage and registration below.
      val token = task.result as String?
      if (token == null) {}
      else {
        val preferences = application.vennSharedPreferences
        // Saves the token under fcmToken before registering it with MoEngageHelper.
        ComposeUtils.putString((preferences as AppPreferences).preferences, "fcmToken", token)
        MoEngageHelper.registerPushToken(application, token)
        val pushNotifications = PushNotifications
        // Klaviyo.setPushToken runs only when PushNotifications already holds a non-empty token.
        if (pushNotifications.token.length == 0) {}
        else {
          Klaviyo.setPushToken(token)
        }
      }
    }
  }

  /**
   * Ignores kind; the target must be a ChSearchView, which hands the text on to its
   * onTextChangeListener.
   */
  override fun onWatchedTextChanged(text: String) {
    (target as ChSearchView).notifyTextChanged(text)
  }
}
