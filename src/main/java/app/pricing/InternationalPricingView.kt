package app.pricing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pricing.options.PricingOptionListener
import com.dorravex.model.config.InternationalPricingOption
import runtime.callComposable

/** Written gap (in no file): the international pricing picker; [OptionRow] draws one option. */
open class InternationalPricingView {
    /** One option: its country and currency; a tap picks it. */
    fun OptionRow(option: InternationalPricingOption, listener: PricingOptionListener, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Text(
                listOfNotNull(option.countryCode, option.currencyCode).joinToString(" · "),
                Modifier.fillMaxWidth().clickable { listener.onOptionSelected(option) }.padding(16.dp),
            )
        }
}
