// Stand-in for the Channel.io plugin (served by no registry): the chat's presenter: the messages it shows and the
// forms submitted in them.
package io.channel.plugin.android.feature.chat

import com.dordavel.channel.plugin.android.activity.chat.model.ChatMessageItem
import com.dordavel.channel.plugin.android.model.repo.MessageRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.model.entity.Form

class ChatPresenter {
    val messages: MutableList<Message> = ArrayList()

    companion object {
        /** The messages loaded after [anchor] (the chat [chatId]'s) join the chat. */
        @JvmStatic
        fun d(anchor: Message?, presenter: ChatPresenter?, chatId: String?, loaded: List<Nothing>?) {
            presenter?.messages?.addAll(loaded.orEmpty())
        }

        /** [form] of [item] was submitted: the sent message replaces it in the chat. */
        @JvmStatic
        fun J(form: Form?, presenter: ChatPresenter?, item: ChatMessageItem?, repo: MessageRepo?) {
            item?.submitted = true
            val sent = repo?.message ?: return
            form?.submittedMessageId = sent.id
            presenter?.messages?.add(sent)
        }
    }
}
