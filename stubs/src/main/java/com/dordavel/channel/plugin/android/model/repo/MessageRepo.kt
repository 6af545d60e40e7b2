// Stand-in for the Channel.io plugin (served by no registry): the answer of sending one message.
package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message

class MessageRepo(@JvmField val message: Message?)
