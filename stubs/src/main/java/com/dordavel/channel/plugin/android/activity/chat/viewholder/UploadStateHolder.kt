// Stand-in for the Channel.io plugin (served by no registry): a sending message's upload state, shown as "uploaded/total".
package com.dordavel.channel.plugin.android.activity.chat.viewholder

import android.widget.TextView
import com.dordavel.channel.plugin.android.activity.chat.model.UploadCountProgress

open class UploadStateHolder(val countView: TextView) {
    companion object {
        @JvmStatic
        fun b(holder: UploadStateHolder?, progress: UploadCountProgress?) {
            if (holder == null || progress == null) return
            holder.countView.text = "${progress.uploaded}/${progress.total}"
        }
    }
}
