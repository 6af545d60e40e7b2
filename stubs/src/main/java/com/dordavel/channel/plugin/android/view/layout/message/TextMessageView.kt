// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// the text message view: which blocks it shows (those with text).
package com.dordavel.channel.plugin.android.view.layout.message

import com.dordavel.channel.plugin.android.model.rest.Block

object TextMessageView {
    @JvmStatic
    fun isVisibleBlock(block: Block): Boolean = !block.getFormattedSpanMessage().isNullOrBlank()
}
