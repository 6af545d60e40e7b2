// Stand-in for the Channel.io plugin (served by no registry): a support bot's answer button.
package com.dordavel.channel.plugin.android.model.rest

class SupportBotButton(private val text: String?) {
    fun getText(): String? = text
}
