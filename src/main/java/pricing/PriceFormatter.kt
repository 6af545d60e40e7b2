/*
 * Turns BigDecimal amounts into display strings with fixed decimal places from config, showing
 * either the ISO code or the locale's symbol. When no code is passed, the currency comes from
 * CurrencyService's selected, detected or configured code.
 */
package pricing

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import i18n.CurrencyType

class PriceFormatter(
    private val vennConfig: VennConfig,
    private val currencySelectedService: CurrencyService,
) {
    fun formatPrice(decimal: BigDecimal?, currencyCode: String?): String {
        // A null amount gives an empty string, not a formatted zero.
        decimal ?: return ""
        val locale = Locale("en", "UK")
        val formatter = NumberFormat.getCurrencyInstance(locale) as DecimalFormat
        val formatSymbols = DecimalFormatSymbols(locale)

        // An explicit code always wins; a code Currency.getInstance does not recognise makes it
        // throw IllegalArgumentException.
        val currency = currencyCode ?: currencySelectedService.getCurrencyCode2()
        formatter.currency = Currency.getInstance(currency)
        // Equal minimum and maximum fix the digit count, so with priceDecimalPlaces of 2 an amount
        // of 5 shows as 5.00.
        formatter.minimumFractionDigits = vennConfig.getConfig().priceDecimalPlaces
        formatter.maximumFractionDigits = vennConfig.getConfig().priceDecimalPlaces

        // Only the exact style "currencyISO" shows the three-letter code; any other value uses the
        // locale's symbol.
        if (vennConfig.getConfig().currencyStyle == "currencyISO") {
            formatSymbols.currencySymbol = Currency.getInstance(currency).currencyCode
        } else {
            formatSymbols.currencySymbol = Currency.getInstance(currency).getSymbol(locale)
        }

        formatter.decimalFormatSymbols = formatSymbols
        val formattedPrice = formatter.format(decimal)
        return formattedPrice
    }

    /** formatPrice under the name the basket's info bar calls it by. */
    fun format(decimal: BigDecimal?, currencyCode: String?): String = formatPrice(decimal, currencyCode)

    /** The currency prices are shown in (the selected, detected or store currency). */
    val currency: CurrencyType
        get() = CurrencyType.forCode(currencySelectedService.getCurrencyCode2())
            ?: throw IllegalArgumentException("Unknown currency " + currencySelectedService.getCurrencyCode2())
}
