// Stand-in for the Channel.io plugin (served by no registry): the language list; a tapped entry is handed to the selection callback.
package com.dordavel.channel.plugin.android.activity.language_selector

import android.view.View

open class LanguageSelectorViewHolder {
    class LanguageEntry(val language: String?) {
        companion object {
            @JvmStatic
            fun a(entry: LanguageEntry, onSelect: Function1<Any?, Any?>, clicked: View) {
                onSelect.invoke(entry)
            }
        }
    }
}
