/*
 * Checks how CurrencyService picks a currency code and what PriceFormatter outputs. Both are built
 * over a ConfigProvider whose InfoConfig is decoded from JSON and over AppPreferences in a test
 * SharedPreferences file. The code comes from the selected currency first, then the detected one,
 * then the default international pricing option. Clearing session data drops the first two.
 */
package pricing

import app.core2.ConfigProvider
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.defaultJson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The shop currency and price text, from the store config and the stored currency choices. */
@RunWith(RobolectricTestRunner::class)
class CurrencyServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = AppPreferences(context.getSharedPreferences("test_prefs", 0))
    private val config = ConfigProvider().apply {
        // The JSON carries an extra key, unknown, so defaultJson must ignore unknown keys or this
        // decode would throw.
        infoConfig = defaultJson.decodeFromString(
            InfoConfig.serializer(),
            """{"currencyCode":"GBP","currencyStyle":"currencyISO","priceDecimalPlaces":2,
               "defaultInternationalPricingOptions":{"countryCode":"IE","currencyCode":"EUR"},"unknown":1}""",
        )
    }
    private val currencyService = CurrencyService(config, preferences, LocaleStore(context))

    @Test
    fun selectedThenDetectedThenConfiguredCurrency() {
        // With nothing stored, EUR from defaultInternationalPricingOptions is used, not the GBP
        // currencyCode.
        assertEquals("EUR", currencyService.getCurrencyCode2())

        // The detected code is written straight to the underlying preferences under the key
        // currencyCodeDetected.
        preferences.preferences.edit().putString("currencyCodeDetected", "USD").commit()
        assertEquals("USD", currencyService.getCurrencyCode2())

        preferences.setCurrencyCodeSelected("JPY")
        assertEquals("JPY", currencyService.getCurrencyCode2())

        // A new session forgets both choices.
        runBlocking { preferences.clearSessionData() }
        assertEquals("EUR", currencyService.getCurrencyCode2())
    }

    @Test
    fun isoStyleShowsTheCodeWithTheConfiguredDecimals() {
        val formatter = PriceFormatter(config, currencyService)
        // currencyISO style puts the ISO code before the amount with no space. Two decimal places
        // turn 12.5 into 12.50.
        assertEquals("USD12.50", formatter.formatPrice(BigDecimal("12.5"), "USD"))
        // A null code falls back to the service's current code, EUR here, and 3 is shown as 3.00.
        // A null price gives an empty string.
        assertEquals("EUR3.00", formatter.formatPrice(BigDecimal(3), null))
        assertEquals("", formatter.formatPrice(null, "USD"))
    }
}
