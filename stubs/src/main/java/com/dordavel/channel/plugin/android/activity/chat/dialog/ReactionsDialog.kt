// Stand-in for the Channel.io plugin (served by no registry): the dialog listing a message's reactions, one tab per emoji.
package com.dordavel.channel.plugin.android.activity.chat.dialog

import com.dordavel.channel.plugin.android.model.rest.Reaction

open class ReactionsDialog(val tabs: List<String>) {
    var selectedTab: Int = 0

    companion object {
        /** The tab key of [reaction]: its emoji. */
        @JvmStatic
        fun h(reaction: Reaction?): String? = reaction?.emojiName

        /** Selects [tab] when it is one of the dialog's tabs. */
        @JvmStatic
        fun g(dialog: ReactionsDialog?, tab: Int) {
            if (dialog != null && tab in dialog.tabs.indices) dialog.selectedTab = tab
        }
    }
}
