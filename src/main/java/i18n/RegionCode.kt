package i18n

import java.util.Locale

/** A country by its ISO 3166 code; [name] is its English display name (Java's own Locale data). */
class RegionCode private constructor(val code: String, val name: String) {
    companion object {
        /** Unknown codes keep the code itself as their name (Locale's own fallback). */
        @JvmStatic
        fun forCode(code: String, caseSensitive: Boolean): RegionCode {
            val key = if (caseSensitive) code else code.uppercase(Locale.ROOT)
            return RegionCode(key, Locale("", key).getDisplayCountry(Locale.ENGLISH).ifEmpty { key })
        }
    }
}
