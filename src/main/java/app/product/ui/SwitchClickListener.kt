/*
 * Routes a click to one of many targets, choosing the action by the integer kind given at
 * construction. Each branch casts target to the type it expects and calls into it, mostly by
 * passing target and the clicked view to a static handler. One listener class thus serves many
 * unrelated views and dialogs.
 */
package app.product.ui

import account.ui.ClickableRowItem
import app.actions.ActionLambda
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.dorravex.android.R
import com.exponea.sdk.services.DefaultAppInboxProvider
import com.exponea.sdk.view.InAppMessageDialog
import com.dorravex.ui.views.BasketToolbarButtonView
import com.dorravex.ui.views.BookmarkToolbarButtonView
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView
import com.dordavel.channel.plugin.android.activity.chat.viewholder.AbsHostMessageHolder
import com.dordavel.channel.plugin.android.activity.common.error.ErrorRefreshView
import com.dordavel.channel.plugin.android.activity.common.powered_by.ChannelPoweredByView
import com.dordavel.channel.plugin.android.activity.download.DownloadActivity
import com.dordavel.channel.plugin.android.activity.video.VideoViewerActivity
import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.IntegrationAppButton
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView
import io.channel.plugin.android.view.error.ChannelErrorView
import search.SearchPanel
import util.Cancellable
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Click listener that represents a variant of a "when" block.
 */
class SwitchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
  /**
   * A kind paired with the wrong target type throws ClassCastException on click, and any kind
   * below 0 or above 28 falls through to CommandChipView.
   */
  override fun onClick(view: View) {
    when (kind) {
      0 -> (target as ActionLambda).invoke()
  
      1 -> (target as D8.d_2).run {
        i?.let {
          it.text?.clear()
          q()
        }
      }
  
      2 -> (target as D8.k_2).u()
  
      3 -> (target as D8.x_2).run {
        // The selection end is saved so it can be restored after the transformation changes; if f
        // or its selection end is null, the branch returns without calling q.
        val dst = f?.selectionEnd ?: return
  
        // Each click flips between masked password text and plain text.
        if (f?.transformationMethod is PasswordTransformationMethod) {
          f.transformationMethod = null
        } else {
          f.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // selectionEnd is -1 when there is no selection, so -1 is never passed to setSelection.
        if (dst >= 0) f.setSelection(dst)
  
        q()
      }
  
      4 -> G3.s.a(target as G3.s)
  
      5 -> (target as G3.g_2).p.run {
        val player = G0
        // When G0 is null or c(29) is false, the click does nothing, not even the dismiss.
        if (player != null && player.c(29)) {
          val parameters = (G0 as ExoPlayer).B()
          val currentPlayer = G0

          val builder = T2.h_2(parameters)
          builder.a(1)
          builder.e(1)
          (currentPlayer as ExoPlayer).P(T2.i_2(builder))

          // After the player change, the looked-up string goes into slot 1 of f.n.
          val labelReference = resources.getString(2131952250)
          f.n[1] = labelReference

          k.dismiss()
        }
      }

      6 -> (target as G3.m).run {
        val item = bindingAdapterPosition

        val controlView = e
        val view = controlView.z

        // Position 0 uses g and position 1 uses i; any other position, including -1 for an unbound
        // holder, dismisses k.
        when (item) {
          0 -> controlView.e(controlView.g, view)
  
          1 -> controlView.e(controlView.i, view)
  
          else -> controlView.k.dismiss()
        }
      }

      7 -> (target as G3.g_2).p.run {
        val player = G0
        // Same guard as kind 5, but this branch sets different builder values and leaves f.n
        // alone.
        if (player != null && player.c(29)) {
          val parameters = (G0 as ExoPlayer).B()
          val currentPlayer = G0

          val builder = T2.h_2(parameters)
          builder.a(3)
          builder.p = -3
          (currentPlayer as ExoPlayer).P(T2.i_2(builder))

          k.dismiss()
        }
      }

      8 -> (target as G3.x_2).run {
        // g runs on every click; a view id matching neither pulse_in nor pulse_out runs only g.
        g()
        when {
          view.id == R.id.pulse_in -> q.start()
          view.id == R.id.pulse_out -> r.start()
        }
      }
  
      // Kinds 9 and 10 differ only in target type and in passing false, false versus true, true.
      9 -> (target as BasketToolbarButtonView).router.showDorsaTor(false, false)
  
      10 -> (target as BookmarkToolbarButtonView).router.showDorsaTor(true, true)
  
      // A null binding, input or text makes this a no-op.
      11 -> (target as SearchPanel).binding?.input?.text?.clear()
  
      12 -> (target as ClickableRowItem).onClickListener()
  
      13 -> ChatsViewHolder.b(target as ChatsViewHolder, view)
  
      14 -> AppMessengerBottomSheetDialog.f(target as AppMessengerBottomSheetDialog, view)
  
      15 -> IntegrationAppButton.b(target as IntegrationAppButton, view)
  
      16 -> ErrorRefreshView.b(target as ErrorRefreshView, view)
  
      17 -> SettingsHeaderView.c(target as SettingsHeaderView, view)
  
      18 -> ChannelPoweredByView.c(target as ChannelPoweredByView, view)
  
      19 -> ChannelErrorView.b(target as ChannelErrorView, view)
  
      20 -> (target as Cancellable).cancel()
  
      21 -> VideoViewerActivity.g0(target as VideoViewerActivity, view)
  
      22 -> DefaultAppInboxProvider.a(target as Context, view)
  
      23 -> InAppMessageDialog.a(target as InAppMessageDialog, view)
  
      24 -> (target as MaterialDatePicker<*>).run {
        B.isEnabled = j().a != null
        z.toggle()
        // o toggles: 1 becomes 0 and any other value becomes 1, so both 0 and 2 become 1; p and n
        // run after the flip.
        o = when (o) {
          1 -> 0

          else -> 1
        }
        p(z)
        n()
      }
  
      25 -> GlobalNavigation.c(target as GlobalNavigation, view)
  
      26 -> HostMessageTextView.e(target as HostMessageTextView, view)
  
      27 -> AbsHostMessageHolder.e(target as AbsHostMessageHolder, view)
  
      28 -> DownloadActivity.h0(target as DownloadActivity, view)
  
      else -> CommandChipView.f(target as CommandChipView, view)
    }
  }
}
