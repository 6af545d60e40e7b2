// Stand-in for the Channel.io plugin (served by no registry): the messages received in this run.
package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message

object MessagesRepo {
    val received = ArrayList<Message>()

    @JvmStatic
    fun a(message: Message?) {
        if (message != null) synchronized(received) { received.add(message) }
    }
}
