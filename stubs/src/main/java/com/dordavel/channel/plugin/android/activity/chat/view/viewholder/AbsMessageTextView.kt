// Stand-in for the Channel.io plugin (served by no registry): a chat message's text, whose buttons open their links.
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import io.channel.plugin.android.model.api.Button

open class AbsMessageTextView(context: Context) : AppCompatTextView(context) {
    companion object {
        /** A tap on a message's [button]: opens the button's link, else [url]. */
        @JvmStatic
        fun c(view: AbsMessageTextView?, url: String?, button: Button?, clicked: View) {
            val link = button?.url ?: url ?: return
            clicked.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
