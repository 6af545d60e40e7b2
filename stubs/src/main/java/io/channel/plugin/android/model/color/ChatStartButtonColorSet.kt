// Stand-in for the Channel.io plugin (served by no registry): the new-chat button's colours.
package io.channel.plugin.android.model.color

data class ChatStartButtonColorSet(val backgroundColor: Int, val textColor: Int)
