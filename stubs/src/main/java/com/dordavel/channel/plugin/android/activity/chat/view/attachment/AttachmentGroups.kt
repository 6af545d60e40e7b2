// Stand-in for the Channel.io plugin (served by no registry): a message's attachments as a grid or a list, whose
// taps go to the chat's listener.
package com.dordavel.channel.plugin.android.activity.chat.view.attachment

import com.dordavel.channel.plugin.android.activity.chat.listener.contentview.OnAttachmentContentActionListener
import com.dordavel.channel.plugin.android.model.rest.File

class AttachmentGroupGridLayout {
    companion object {
        /** A tap of the grid's [index]th file. */
        @JvmStatic
        fun a(layout: AttachmentGroupGridLayout?, messageId: String?, listener: OnAttachmentContentActionListener?, index: Int, file: File?) {
            listener?.onAttachmentClick(messageId, file, index)
        }
    }
}

class AttachmentGroupLinearLayout {
    companion object {
        /** A tap of one of the list's files. */
        @JvmStatic
        fun a(layout: AttachmentGroupLinearLayout?, messageId: String?, listener: OnAttachmentContentActionListener?, file: File?) {
            listener?.onAttachmentClick(messageId, file, -1)
        }
    }
}
