// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the chat's user.
package com.dordavel.channel.plugin.android.model.rest

data class User(@JvmField val id: String?, val name: String?, val alert: Int, val unread: Int) {
    /** The chat that pops up for the user, when the messenger names one. */
    @JvmField
    var popUpChatId: String? = null

    fun getId(): String? = id

    fun getPopUpChatId(): String? = popUpChatId
}
