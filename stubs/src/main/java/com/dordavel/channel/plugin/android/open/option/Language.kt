// Stand-in for the Channel.io plugin's internals (served by no registry): the messenger's languages.
package com.dordavel.channel.plugin.android.open.option

import java.util.Locale

enum class Language(@JvmField val code: String) {
    KOREAN("ko"), JAPANESE("ja"), ENGLISH("en");

    val locale: Locale get() = Locale(code)
}
