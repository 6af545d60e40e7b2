package app.settings

import java.util.Locale

/**
 * Shows a country code as the country's name in the screen's language (kind 0, the country row).
 * Kind 1 (the clone-store row) does the same for store keys that are country codes and shows any
 * other key ("global", "eu") as it is.
 */
class LocaleDisplayFormatter(private val kind: Int, private val locale: Locale) : (String) -> String {
    override fun invoke(code: String): String {
        val name = Locale(locale.language, code).getDisplayCountry(locale)
        return when (kind) {
            0 -> name
            else -> if (name.isEmpty() || name.equals(code, ignoreCase = true)) code else name
        }
    }
}
