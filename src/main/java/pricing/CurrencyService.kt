/*
 * Picks the country and currency code to use, preferring what the user selected, then what was
 * detected, and for currency finally the configured store defaults.
 */
package pricing

class CurrencyService(
    private val vennConfig: VennConfig,
    private val vennSharedPreferences: VennSharedPreferences,
    private val localeSharedPreferences: LocaleSharedPreferences,
) {
    fun getPreferredLocale(): String = localeSharedPreferences.getCountrySelected() ?: localeSharedPreferences.getCountryDetected()

    /**
     * The international pricing currency from config comes before the plain config currency, and
     * only when neither a selected nor a detected code is stored.
     */
    fun getCurrencyCode2(): String = vennSharedPreferences.currencyCodeSelected ?: vennSharedPreferences.currencyCodeDetected ?: vennConfig.getConfig().defaultInternationalPricingOptions?.currencyCode ?: vennConfig.getConfig().currencyCode

}
