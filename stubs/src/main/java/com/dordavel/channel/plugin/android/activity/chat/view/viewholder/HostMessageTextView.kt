// Stand-in for the Channel.io plugin (served by no registry): a host's message text, whose references open through its listener.
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import io.channel.plugin.android.model.api.AlfReference

open class HostMessageTextView(context: Context) : TextView(context) {
    var onReferenceClick: ((AlfReference) -> Unit)? = null

    companion object {
        @JvmStatic
        fun f(view: HostMessageTextView, reference: AlfReference, clicked: View) {
            view.onReferenceClick?.invoke(reference)
        }
    }
}
