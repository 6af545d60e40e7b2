// Stand-in for the Channel.io plugin (served by no registry): the welcome message's content.
package io.channel.plugin.android.presentation.common.message.model

data class WelcomeMessageContentItem(val text: String?)
