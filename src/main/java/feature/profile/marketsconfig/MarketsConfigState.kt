/*
 * Holds the market list offered for choice and the one the user picked.
 */
package feature.profile.marketsconfig

data class MarketsConfigState(
    val possibleMarketsConfigList: List<DisplayMarketConfig>,
    val userSelectedValue: DisplayMarketConfig
)
