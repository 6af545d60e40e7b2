// Stand-in for the Channel.io plugin (served by no registry): the lounge's welcome card, which shows the welcome
// message's text.
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.widget.TextView
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem

open class WelcomeChatCardView(context: Context) : TextView(context) {
    companion object {
        @JvmStatic
        fun b(view: WelcomeChatCardView, item: WelcomeMessageContentItem) {
            view.text = item.text
        }
    }
}
