// Stand-in for the Channel.io plugin (served by no registry): the lounge's channel and managers.
package com.dordavel.channel.plugin.android.model.repo

class LoungeRepo(val channelId: String?, val managerIds: List<String>)
