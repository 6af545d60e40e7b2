// Stand-ins for media3 ui's player control view internals (private in the library, which builds its own click
// listeners for them): the control view with its settings window, the settings list and its rows, the track
// selection adapters and the pulsing button.
package G3

import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView

/** A player's control view: [G0] the player, [f] the settings list, [k] the settings window, [z] the settings button, [g] the playback speed list, [i] the audio track list. */
open class ControlView(context: Context) : FrameLayout(context) {
    var G0: Player? = null
    val f = SettingsList(arrayOfNulls(2))
    val k = PopupWindow(context)
    var z: View? = null
    var g: RecyclerView.Adapter<*>? = null
    var i: RecyclerView.Adapter<*>? = null

    /** Shows the settings window with [adapter]'s list, under [anchor]. */
    fun e(adapter: RecyclerView.Adapter<*>?, anchor: View?) {
        val list = RecyclerView(context)
        list.adapter = adapter
        k.contentView = list
        k.dismiss()
        if (anchor != null) k.showAsDropDown(anchor)
    }
}

/** The settings list: [n] the sub-texts its rows show (the chosen speed, audio track, ...). */
class SettingsList(val n: Array<String?>)

/** A track selection list of the control view [p]. */
open class g_2(val p: ControlView)

/** A settings row of the control view [e]. */
open class m(itemView: View, val e: ControlView) : RecyclerView.ViewHolder(itemView)

/** A control whose tap is handed to its own listener. */
open class s {
    var onClick: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun a(control: s) {
            control.onClick?.invoke()
        }
    }
}

/** A pulsing button: [q] its pulse-in animation, [r] its pulse-out one; [g] stops both before either starts. */
open class x_2(val q: Animator, val r: Animator) {
    fun g() {
        q.cancel()
        r.cancel()
    }
}
