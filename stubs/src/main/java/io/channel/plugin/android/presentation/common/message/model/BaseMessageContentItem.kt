// Stand-in for the Channel.io plugin (served by no registry): one piece of a message's content.
package io.channel.plugin.android.presentation.common.message.model

open class BaseMessageContentItem(val id: String?)
