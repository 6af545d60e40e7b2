// Stand-in for the Channel.io plugin (served by no registry): reads a message; a support bot button is attached to the message it belongs to.
package com.dordavel.channel.plugin.android.deserializer

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton

object MessageDeserializer {
    @JvmStatic
    fun a(message: Message?, button: SupportBotButton?): Message? {
        if (message != null && button != null) message.buttons = message.buttons + button
        return message
    }
}
