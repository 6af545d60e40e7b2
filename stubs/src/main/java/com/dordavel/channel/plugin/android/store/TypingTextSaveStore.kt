// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the store of unsent texts, keyed by chat.
package com.dordavel.channel.plugin.android.store

import typing.TypingText

object TypingTextSaveStore {
    @JvmStatic
    fun getSaveKey(text: TypingText): String? = getTypingKey(text)

    /** The key a saved text is stored under: its chat's. */
    @JvmStatic
    fun getTypingKey(text: TypingText): String? = text.chatId

    @JvmStatic
    fun keyOf(text: TypingText): String? = getTypingKey(text)
}
