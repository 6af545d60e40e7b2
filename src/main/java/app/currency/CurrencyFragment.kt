/*
 * Draws one pricing option as a tappable row in the currency picker. An implementer supplies the
 * config and the currency view model. pricingOptionRow reads the view model only inside the tap
 * action, where it passes the view model and the option to ApplyPricingOptionCoroutine and calls
 * apply.
 */
package app.currency

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.presentation.currency.CurrencyViewModel
import pricing.VennConfig

/** The currency picker screen, as its lowered content (ScreenContentLambda kind 21) reads it. */
interface CurrencyFragment {
    val vennConfig: VennConfig
    val currencyViewModel: CurrencyViewModel

    companion object {
        /** One pricing option's row: its currency and country, checked when it is the selected currency; a tap applies it. */
        @JvmStatic
        fun pricingOptionRow(fragment: CurrencyFragment, option: InternationalPricingOption, selected: String?, composer: Composer, changed: Int) {
            // The row's content is built as a lambda and handed to callComposable with the
            // composer. A tap on the row and a tap on the radio button run the same apply action.
            val content: @Composable () -> Unit = {
                val apply = { ApplyPricingOptionCoroutine(fragment.currencyViewModel, option).apply() }
                Row(Modifier.fillMaxWidth().clickable(onClick = apply).padding(16.dp)) {
                    // Plain equality with selected, so a null selected leaves every row that has a
                    // currency code unchecked.
                    RadioButton(selected = option.currencyCode == selected, onClick = apply)
                    // Joins whichever codes are non-null with " - ": EUR and DE give "EUR - DE",
                    // and EUR without a country gives "EUR".
                    Text(listOfNotNull(option.currencyCode, option.countryCode).joinToString(" - "), Modifier.padding(start = 8.dp))
                }
            }
            @Suppress("UNCHECKED_CAST")
            runtime.callComposable(composer, 0, content)
        }
    }
}
