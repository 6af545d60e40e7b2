// Stand-in for the Channel.io plugin (served by no registry): the boot call: a boot needs a plugin key and the installed package's info.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.model.repo.LoungeRepo
import com.dordavel.channel.plugin.android.model.repo.PackageRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.open.config.BootConfig

object Api {
    /** The lounge's channel id. */
    @JvmStatic
    fun e(lounge: LoungeRepo?): String? = lounge?.channelId

    /** The lounge with the user's chats. */
    @JvmStatic
    fun h(lounge: LoungeRepo?, chats: UserChatsRepo?): Pair<LoungeRepo?, UserChatsRepo?> = Pair(lounge, chats)

    /** The lounge with the user's chats and the opened chat. */
    @JvmStatic
    fun g(lounge: LoungeRepo?, chats: UserChatsRepo?, chat: UserChatRepo?): Triple<LoungeRepo?, UserChatsRepo?, UserChatRepo?> =
        Triple(lounge, chats, chat)

    /** The boot request's parameters, or null where the config or the package info is missing. */
    @JvmStatic
    fun a(config: BootConfig?, packageRepo: PackageRepo?): Map<String, String>? {
        if (config == null || packageRepo == null) return null
        return mapOf(
            "pluginKey" to config.pluginKey,
            "packageName" to packageRepo.packageName,
            "versionName" to packageRepo.versionName,
        )
    }
}
