// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the chat's user.
package com.dordavel.channel.plugin.android.model.rest

data class User(val id: String?, val name: String?, val alert: Int, val unread: Int)
