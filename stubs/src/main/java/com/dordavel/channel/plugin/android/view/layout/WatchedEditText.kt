// Stand-in for the Channel.io plugin (served by no registry): the message field, whose text follows the messenger's language.
package com.dordavel.channel.plugin.android.view.layout

import android.content.Context
import android.widget.EditText
import com.dordavel.channel.plugin.android.open.option.Language

open class WatchedEditText(context: Context) : EditText(context) {
    companion object {
        @JvmStatic
        fun a(view: WatchedEditText?, language: Language?) {
            if (view == null || language == null) return
            view.textLocale = language.locale
        }
    }
}
