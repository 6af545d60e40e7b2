// Stand-in for the Channel.io plugin (served by no registry): what a chat attachment's tap asks for.
package com.dordavel.channel.plugin.android.activity.chat.listener.contentview

import com.dordavel.channel.plugin.android.model.rest.File

fun interface OnAttachmentContentActionListener {
    /** The [file] of the message [messageId] was tapped ([index] its place in a grid, -1 in a list). */
    fun onAttachmentClick(messageId: String?, file: File?, index: Int)
}
