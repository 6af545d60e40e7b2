// Stand-in for the Channel.io plugin (served by no registry): tells a channel's id (digits only) from other keys.
package com.dordavel.channel.plugin.android.selector

object ChannelSelector {
    @JvmStatic
    fun matches(key: String): Boolean = key.isNotEmpty() && key.all { it.isDigit() }
}
