/*
 * Tests how CurrencyViewModel picks the first start's country and currency. Each test builds the
 * view model with a real LocationHandler, AppPreferences, LocaleStore and CurrencyHandlerImpl over
 * a config whose default currency is GBP. It then idles the Robolectric main looper until
 * `loading` turns true, and reads what was written to LocaleStore and the preferences. The first
 * class uses store data that reports country FR, so FR's pricing option selects EUR. The second
 * uses an empty object, so nothing is detected or selected.
 */
package com.dorravex.presentation.currency

import android.os.Looper
import app.core2.ConfigProvider
import app.prefs.AppPreferences
import app.prefs.LocaleStore
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.InternationalPricingOption
import currency.CurrencyHandlerImpl
import location.LocationHandler
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The first start's country and currency, from where the back end places the device. */
@RunWith(RobolectricTestRunner::class)
class CurrencyViewModelTest {
    /**
     * JUnit finds rules on public fields or getters. In Kotlin the annotation must target the
     * getter, or the rule would never be applied.
     */
    @get:Rule
    val store = StoreBackendRule(STORE)

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Mode 0 is MODE_PRIVATE. The file name is separate from the names the other tests use, so no
     * selection leaks between classes.
     */
    private val preferences = AppPreferences(app.getSharedPreferences("currency_test", 0))
    private val locale = LocaleStore(app)

    /**
     * Builds the config, constructs the view model (which starts detection), and returns it once
     * `loading` is true. It fails the test if that takes more than 10 s.
     */
    private fun detect(): CurrencyViewModel {
        val config = ConfigProvider().apply {
            infoConfig = InfoConfig(
                currencyCode = "GBP",
                internationalPricingOptions = listOf(
                    InternationalPricingOption("GB", "GBP"),
                    InternationalPricingOption("FR", "EUR"),
                ),
            )
        }
        val viewModel = CurrencyViewModel(LocationHandler(app), preferences, locale, CurrencyHandlerImpl(preferences, locale), config)
        // The location call runs on the IO dispatcher; wait for its result to be posted.
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends either when loading is true or when the deadline passes. Each pass sleeps
        // 20 ms so background work can advance, then runs whatever it posted to the main looper.
        while (viewModel.loading.value != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Checking `loading` again tells a timeout apart from a wrong selection in the asserts
        // that follow.
        assertEquals(true, viewModel.loading.value)
        return viewModel
    }

    @Test
    fun detectedCountryWithPricingOptionSelectsItsCurrency() {
        // The store reports FR, and FR's pricing option maps to EUR. For a country with no option,
        // the GBP default would stay.
        detect()
        assertEquals("FR", locale.getCountryDetected())
        assertEquals("FR", locale.getCountrySelected())
        assertEquals("EUR", preferences.currencyCodeSelected)
    }

    private companion object {
        /**
         * Raw string, so the JSON quotes need no escaping.
         */
        const val STORE = """{"_country": "FR"}"""
    }
}

/** A back end that cannot place the device selects nothing, and start-up still goes on. */
@RunWith(RobolectricTestRunner::class)
class CurrencyViewModelUnknownLocationTest {
    /**
     * An empty JSON object gives the back end no country to report.
     */
    @get:Rule
    val store = StoreBackendRule("{}")

    @Test
    fun unknownLocationSelectsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = AppPreferences(app.getSharedPreferences("currency_unknown_test", 0))
        val locale = LocaleStore(app)
        val config = ConfigProvider().apply {
            infoConfig = InfoConfig(currencyCode = "GBP", internationalPricingOptions = listOf(InternationalPricingOption("FR", "EUR")))
        }
        val viewModel = CurrencyViewModel(LocationHandler(app), preferences, locale, CurrencyHandlerImpl(preferences, locale), config)
        // This is the same 20 ms sleep-and-idle wait as in detect, bounded at 10 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.loading.value != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, viewModel.loading.value)
        // With no country, no currency is stored, not even the config's GBP.
        assertNull(preferences.currencyCodeSelected)
        // The detected country is an empty string, not null.
        assertEquals("", locale.getCountryDetected())
    }
}
