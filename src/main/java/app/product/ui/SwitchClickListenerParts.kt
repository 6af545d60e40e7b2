package app.product.ui

import android.widget.Button
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.exoplayer.ExoPlayer
import app.ui.fragments.FragmentActivityLookup
import app.ui.fragments.Router
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.HostMessageTextView
import com.dorravex.android.startup.MainActivity
import com.dorravex.ui.views.BasketToolbarButtonView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton
import io.channel.plugin.android.feature.lounge.screens.settings.view.SettingsHeaderView

// The members SwitchClickListener's kinds call under other names: the player's, the date picker's (its private
// fields and methods by reflection) and the plugin views' taps in the form the file calls them.

/** Player.isCommandAvailable. */
internal fun Player.c(command: Int): Boolean = isCommandAvailable(command)

/** The player's track selection parameters. */
internal fun ExoPlayer.B(): TrackSelectionParameters = trackSelectionParameters

/** Sets the player's track selection parameters. */
internal fun ExoPlayer.P(parameters: TrackSelectionParameters) {
    trackSelectionParameters = parameters
}

/** The router of the activity the button sits in. */
internal val BasketToolbarButtonView.router: Router
    get() = (FragmentActivityLookup.findFragmentActivity(context) as MainActivity).router

/** A tap on the navigation's bar: its listener gets no button. */
internal fun GlobalNavigation.Companion.c(navigation: GlobalNavigation, clicked: android.view.View) =
    navigation.onButtonClick?.invoke(GlobalNavigation.Button(null))

/** A tap on the message text: its listener gets the reference the text shows. */
internal fun HostMessageTextView.Companion.e(view: HostMessageTextView, clicked: android.view.View) =
    view.onReferenceClick?.invoke(io.channel.plugin.android.model.api.AlfReference(view.text?.toString(), null))

/** A tap on the settings header: its callback gets the header's title. */
internal fun SettingsHeaderView.Companion.c(view: SettingsHeaderView, clicked: android.view.View) =
    view.onHeaderClick?.invoke(SettingsHeaderView.State(view.contentDescription?.toString()))

private fun MaterialDatePicker<*>.field(name: String) =
    MaterialDatePicker::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun MaterialDatePicker<*>.method(name: String, vararg types: Class<*>) =
    MaterialDatePicker::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

/** The picker's confirm button. */
internal val MaterialDatePicker<*>.B: Button get() = field("confirmButton").get(this) as Button

/** The button that toggles between the calendar and the text input. */
internal val MaterialDatePicker<*>.z: CheckableImageButton get() = field("headerToggleButton").get(this) as CheckableImageButton

/** The input mode: 0 the calendar, 1 the text input. */
internal var MaterialDatePicker<*>.o: Int
    get() = field("inputMode").getInt(this)
    set(value) = field("inputMode").setInt(this, value)

/** The picker's date selector. */
internal fun MaterialDatePicker<*>.j(): DateSelector<*> = method("getDateSelector").invoke(this) as DateSelector<*>

/** The selection so far. */
internal val DateSelector<*>.a: Any? get() = selection

/** Names the toggle's action for the current mode. */
internal fun MaterialDatePicker<*>.p(toggle: CheckableImageButton) {
    method("updateToggleContentDescription", CheckableImageButton::class.java).invoke(this, toggle)
}

/** Shows the calendar or the text input, as the mode says. */
internal fun MaterialDatePicker<*>.n() {
    method("startPickerFragment").invoke(this)
}
