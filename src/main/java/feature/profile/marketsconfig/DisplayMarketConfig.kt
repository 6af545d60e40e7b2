/*
 * Holds one market's store key, country, currency and languages, plus its display and sorting
 * names.
 */
package feature.profile.marketsconfig

data class DisplayMarketConfig(
    val storeKey: String,
    val countryCode: String,
    val currencyCode: String,
    val languageCodes: List<String>,
    val defaultLanguageCode: String,
    val displayTitle: String?,
    val sortingCountryName: String
)
