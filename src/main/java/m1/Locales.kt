package m1

import androidx.compose.ui.text.intl.LocaleList

/** LocaleList's companion: [h] the current locale list. */
object c_2 {
    @JvmStatic
    val a: c_2 get() = this

    fun h(): LocaleList = LocaleList.current
}
