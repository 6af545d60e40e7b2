// Stand-in for the Channel.io plugin (served by no registry): a channel's operating setting, whether it is open by default.
package io.channel.plugin.android.model.api

class ChannelOperation(private val defaultOperation: Boolean) {
    fun getDefaultOperation(): Boolean = defaultOperation
}
