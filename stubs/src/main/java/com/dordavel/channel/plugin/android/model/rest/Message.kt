// Stand-in for the Channel.io plugin (served by no registry): a chat message, with its support bot buttons.
package com.dordavel.channel.plugin.android.model.rest

open class Message(val id: String?, val plainText: String?) {
    @JvmField
    var webPage: WebPage? = null

    fun getWebPage(): WebPage? = webPage

    var buttons: List<SupportBotButton> = emptyList()
}
