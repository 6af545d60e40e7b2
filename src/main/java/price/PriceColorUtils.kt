package price

import android.graphics.Color
import pricing.VennConfig

/** The price text colours of the store's theme (else its settings); null leaves the layout's colour. */
class PriceColorUtils(private val vennConfig: VennConfig) {
    fun saleColor(): Int? =
        (vennConfig.themeConfig.saleColor ?: vennConfig.settings().saleColor)?.let { Color.parseColor(it.color) }

    fun regularColor(): Int? =
        (vennConfig.themeConfig.priceColor ?: vennConfig.settings().priceColor)?.let { Color.parseColor(it.color) }
}
