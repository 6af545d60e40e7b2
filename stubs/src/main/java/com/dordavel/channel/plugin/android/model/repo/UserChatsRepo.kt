// Stand-in for the Channel.io plugin (served by no registry): the user's chats.
package com.dordavel.channel.plugin.android.model.repo

class UserChatsRepo(val chatIds: List<String>)
