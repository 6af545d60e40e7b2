// Stand-in for the Channel.io plugin (served by no registry): a chat command's chip in the input; a tap hands its command to its listener.
package io.channel.plugin.android.feature.chat.command.input

import android.content.Context
import android.view.View
import android.widget.TextView

open class CommandChipView(context: Context) : TextView(context) {
    var command: String? = null
    var onCommandClick: ((String?) -> Unit)? = null

    companion object {
        @JvmStatic
        fun f(view: CommandChipView, clicked: View) {
            view.onCommandClick?.invoke(view.command)
        }
    }
}
