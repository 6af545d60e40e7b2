// Stand-in for the Channel.io plugin's internals (served by no registry): its text view, which follows the
// messenger's language.
package com.dordavel.channel.plugin.android.view.textview

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.dordavel.channel.plugin.android.open.option.Language

open class ChTextView(context: Context) : AppCompatTextView(context) {
    companion object {
        /** Sets the view's text locale to [language]'s. */
        @JvmStatic
        fun e(view: ChTextView, language: Language) {
            view.textLocale = language.locale
        }
    }
}
