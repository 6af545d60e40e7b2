package i18n

import java.util.Locale

/** A language by its ISO 639 code; info().name is its English display name (Java's own Locale data). */
class Language private constructor(val code: String) {

    class Info(val name: String)

    fun info(): Info = Info(Locale.forLanguageTag(code).getDisplayLanguage(Locale.ENGLISH).ifEmpty { code })

    companion object {
        @JvmStatic
        fun forCode(code: String): Language = Language(code)
    }
}
