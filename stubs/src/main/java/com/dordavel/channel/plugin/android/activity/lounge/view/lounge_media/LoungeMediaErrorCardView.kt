// Stand-in for the Channel.io plugin (served by no registry): the lounge's card shown when its media fails to load, labelled in the messenger's language.
package com.dordavel.channel.plugin.android.activity.lounge.view.lounge_media

import android.content.Context
import android.widget.TextView
import com.dordavel.channel.plugin.android.open.option.Language

open class LoungeMediaErrorCardView(context: Context) : TextView(context) {
    companion object {
        @JvmStatic
        fun c(view: LoungeMediaErrorCardView?, language: Language?) {
            if (view == null || language == null) return
            view.textLocale = language.locale
        }
    }
}
