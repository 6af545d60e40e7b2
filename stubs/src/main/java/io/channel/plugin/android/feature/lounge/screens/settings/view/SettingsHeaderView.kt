// Stand-in for the Channel.io plugin (served by no registry): the settings header; a tap hands its state to its callback.
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class SettingsHeaderView(context: Context) : FrameLayout(context) {
    var onHeaderClick: ((State) -> Unit)? = null

    class State(val title: String?)

    companion object {
        @JvmStatic
        fun b(view: SettingsHeaderView, state: State, clicked: View) {
            view.onHeaderClick?.invoke(state)
        }
    }
}
