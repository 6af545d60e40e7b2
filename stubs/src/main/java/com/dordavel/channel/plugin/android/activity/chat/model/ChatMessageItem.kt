// Stand-in for the Channel.io plugin (served by no registry): a chat's message row.
package com.dordavel.channel.plugin.android.activity.chat.model

import com.dordavel.channel.plugin.android.model.rest.Message

class ChatMessageItem(@JvmField val message: Message) {
    /** Whether the row's form was submitted. */
    @JvmField var submitted = false
}
