// Stand-in for the Channel.io plugin (served by no registry): one chat of the user.
package com.dordavel.channel.plugin.android.model.repo

class UserChatRepo(val chatId: String?)
