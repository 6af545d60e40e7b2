package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import pricing.PriceFormatter

/** The app's price formatter, provided by the Compose root that draws the product cells. */
val LocalPriceFormatter: ProvidableCompositionLocal<PriceFormatter> =
    staticCompositionLocalOf { error("No PriceFormatter provided") }
