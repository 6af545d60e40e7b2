package dropdowns

import address.AddOrEditAddressFragment
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import app.telemetry.DispatchLambda
import runtime.callComposable
import java.util.Locale

/**
 * The address form's country menu (home.ScreenLambda kind 5, kind 14 here): the countries named in [locale], sorted;
 * a pick (DispatchLambda 28) becomes the form's country and closes the menu.
 */
class DropdownContent(
    private val host: AddOrEditAddressFragment,
    private val locale: Locale,
    private val expanded: k0.X_2<Any?>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = callComposable(composer, changed) {
        val countries = Locale.getISOCountries().map { Locale("", it).getDisplayCountry(locale) }.sorted()
        countries.forEach { country ->
            DropdownMenuItem(onClick = { DispatchLambda(host, country, expanded, 28)() }) { Text(country) }
        }
    }
}
