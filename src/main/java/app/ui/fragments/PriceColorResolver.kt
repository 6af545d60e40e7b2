/*
 * Turns the configured price and sale colours into colour ints, recomputed on each read: null when
 * the config has no colour string, otherwise the result of parseColor with Color.BLACK as its
 * first argument.
 */
package app.ui.fragments

import android.graphics.Color
import app.core2.ConfigProvider
import app.ui.support.parseColor
import pricing.VennConfig

class PriceColorResolver constructor(val vennConfig: VennConfig) {

    val priceColor: Int?
        get() = if ((vennConfig as ConfigProvider).config.priceColor?.color != null) {
            parseColor(Color.BLACK, vennConfig.config.priceColor?.color)
        } else null

    val saleColor: Int?
        get() = if ((vennConfig as ConfigProvider).config.saleColor?.color != null) {
            parseColor(Color.BLACK, vennConfig.config.saleColor?.color)
        } else null
}
