// Stand-in for the Channel.io plugin (served by no registry): the messenger's top navigation, which hands a tapped button to its listener.
package com.dordavel.channel.plugin.android.activity.base.navigation

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class GlobalNavigation(context: Context) : FrameLayout(context) {
    var onButtonClick: ((Button) -> Unit)? = null

    class Button(val name: String?)

    companion object {
        @JvmStatic
        fun e(navigation: GlobalNavigation, button: Button, clicked: View) {
            navigation.onButtonClick?.invoke(button)
        }
    }
}
