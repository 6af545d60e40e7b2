package i18n

import java.util.Currency
import java.util.Locale

/** A currency by its ISO 4217 code; [title] is its English display name (java.util.Currency). */
class CurrencyType private constructor(val code: String, val title: String) {
    companion object {
        /** Null for a null or unknown code. */
        @JvmStatic
        fun forCode(code: String?): CurrencyType? {
            if (code == null) return null
            val currency = try {
                Currency.getInstance(code.uppercase(Locale.ROOT))
            } catch (e: IllegalArgumentException) {
                return null
            }
            return CurrencyType(currency.currencyCode, currency.getDisplayName(Locale.ENGLISH))
        }
    }
}
