package app.pricing.options

import com.dorravex.model.config.InternationalPricingOption

/** Written gap (in no file): told of a picked international pricing option. */
fun interface PricingOptionListener {
    fun onOptionSelected(option: InternationalPricingOption)
}
