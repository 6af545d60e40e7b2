/*
 * Formats a price as currency text, taking decimal places and ISO-code-or-symbol style from the
 * config; without a currency code it returns the bare number.
 */
package app.ui4

import app.core2.I_2
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import pricing.j_2

/** ComposeHelpers' price formatting, moved out of that out hub (its companion) as it stands. */
object PriceFormatting {
        @JvmStatic
        fun formatPrice(decimal: BigDecimal, vennConfig: j_2, currencyCode: String?): String {
            val locale = Locale("en", "UK")
            val format = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
            val symbols = DecimalFormatSymbols(locale)
            if (currencyCode == null) {
                // Zero becomes scale-0 so it prints 0; others drop trailing zeros, 12.50 giving
                // 12.5.
                return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                    .toPlainString()
            }
            format.currency = Currency.getInstance(currencyCode)
            val config = vennConfig
            // Equal minimum and maximum fix the digits: with 2 places, 5 formats with .00.
            format.minimumFractionDigits = config.b().priceDecimalPlaces
            format.maximumFractionDigits = config.b().priceDecimalPlaces
            // The currencyISO style shows the code, such as GBP, instead of the locale symbol.
            symbols.currencySymbol = if (config.b().currencyStyle == "currencyISO")
                Currency.getInstance(currencyCode).currencyCode
            else
                Currency.getInstance(currencyCode).getSymbol(locale)
            format.decimalFormatSymbols = symbols
            return format.format(decimal)
        }
}
