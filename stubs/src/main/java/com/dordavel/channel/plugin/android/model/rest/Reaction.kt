// Stand-in for the Channel.io plugin (served by no registry): a reaction to a message.
package com.dordavel.channel.plugin.android.model.rest

class Reaction(val emojiName: String?, val count: Int)
