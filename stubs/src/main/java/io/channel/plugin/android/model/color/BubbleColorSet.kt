// Stand-in for the Channel.io plugin (served by no registry): a message bubble's colours.
package io.channel.plugin.android.model.color

class BubbleColorSet(val backgroundColor: Int, val textColor: Int)
