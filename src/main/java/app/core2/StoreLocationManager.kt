/*
 * Works out the store country and display language from two LocaleStore preferences,
 * "storeLocationSelected" and "languageSelected", together with the config's countryMappings and
 * enabledLanguages. A store switch is saved as a selected country plus a store-key override. Most
 * methods cast vennConfig to ConfigProvider, so any other VennConfig type throws
 * ClassCastException.
 */
package app.core2

import app.prefs.LocaleStore
import com.dorravex.model.config.InfoConfig
import pricing.VennConfig
import app.bridge.AppCoordinator
import pricing.LocaleSharedPreferences
import preferences.PreferenceWriter
import timber.log.Timber
import java.util.Locale

class StoreLocationManager(
    val vennConfig: VennConfig,
    val localeSharedPreferences: LocaleStore,
    val cachedDataClearer: AppCoordinator
) {
    /**
     * The session is reset before the override is written, and storeLocationSelected is left
     * untouched.
     */
    suspend fun switchToCloneStore(storeKey: String) {
        Timber.i("Clearing cache")
        cachedDataClearer.resetSessionSuspend()
        Timber.i("Force switching to clone store $storeKey")
        localeSharedPreferences.setStoreKeyOverride(storeKey)
    }

    /**
     * Falls back from the saved country, to the country mapped to the detected store, to the
     * device locale's country.
     */
    fun getStoreLocation(): String {
        val countryCode = localeSharedPreferences.prefs.getString("storeLocationSelected", null)
        if (countryCode == null || countryCode.isEmpty()) {
            return findCountryCode()?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().getCountry()
        } else {
            return countryCode
        }
    }

    /**
     * Example: detected "FR" with mappings {fr: eu, de: eu, default: us} gives store "eu". The
     * first non-default key mapped to "eu" in the map's iteration order is returned, which may be
     * "de". A missing or empty store falls back to the config's storeKey. The result is null when
     * no non-default key maps to that store.
     */
    fun findCountryCode(): String? {
        val countryDetectedService = localeSharedPreferences.getCountryDetected()
        val countryMappings = (vennConfig as ConfigProvider).getConfig().countryMappings

        var storeKeyForCountry =
            if (countryDetectedService.isEmpty()) {
                countryMappings["default"]
            } else {
                countryMappings[countryDetectedService.lowercase()]
            }

        if (storeKeyForCountry == null || storeKeyForCountry.isEmpty()) {
            storeKeyForCountry = vennConfig.getConfig().storeKey
        }

        return countryMappings.entries.find { (countryCode, storeKey) ->
            storeKey == storeKeyForCountry && countryCode != "default"
        }?.key
    }

    fun getDefaultLanguage(): String {
        val languages = (vennConfig as ConfigProvider).getConfig().enabledLanguages
        // The contains check runs first, so an empty list skips it and yields "en".
        return when {
            languages.contains(Locale.getDefault().language) -> Locale.getDefault().language
            languages.isEmpty() -> "en"
            else -> languages.first()
        }
    }

    /**
     * A saved language that is no longer enabled is overwritten in preferences with the default,
     * so later reads return the corrected value.
     */
    fun getSelectedLanguage(): String {
        var language = localeSharedPreferences.getLanguageSelected()
        if (language == null || language.isEmpty()) {
            language = getDefaultLanguage()
        } else {
            if (!(vennConfig as ConfigProvider).getConfig().enabledLanguages.contains(language)) {
                val defaultLanguage = getDefaultLanguage()
                PreferenceWriter.putString(localeSharedPreferences.prefs, "languageSelected", defaultLanguage)
                language = getDefaultLanguage()
            }
        }
        return language
    }

    fun getSelectedLocale(): Locale {
        val language = getSelectedLanguage()
        return try {
            Locale.forLanguageTag(language)
        } catch (e: Throwable) {
            Timber.e("Failed to convert language to locale: $language")
            Locale.getDefault()
        }
    }

    /**
     * The result is true whenever no country is saved, and otherwise true only if countryCode
     * differs from the saved one. With "fr" saved, "fr" gives false and "de" gives true.
     */
    fun isCountryChangeNeeded(countryCode: String): Boolean {
        val countrySelected = localeSharedPreferences.prefs.getString("storeLocationSelected", null)
        val defaultStore = findCountryCode()
        val countryChangeNeeded =
            countrySelected == null &&
                countryCode == defaultStore ||
                countrySelected == countryCode
        return countrySelected == null || !countryChangeNeeded
    }

    /**
     * Example with nothing saved and default "en": "en" gives false and "fr" gives true. With "fr"
     * saved, only "fr" gives false.
     */
    fun isLanguageChangeNeeded(languageCode: String): Boolean {
        val defaultLanguage = getDefaultLanguage()
        val languageSelected = localeSharedPreferences.getLanguageSelected()
        val languageChangeNeeded =
            languageSelected == null &&
                languageCode == defaultLanguage ||
                languageSelected == languageCode
        return !languageChangeNeeded
    }

    /**
     * The check must run before storeLocationSelected is written, because afterwards the saved
     * value would equal countryCode and the result would be false. An unmapped code returns
     * without writing or resetting anything.
     */
    suspend fun switchToCountry(countryCode: String) {
        val userRequestedStoreChange = isCountryChangeNeeded(countryCode)
        val storeKey = (vennConfig as ConfigProvider).getConfig().countryMappings[countryCode]

        if (storeKey.isNullOrEmpty()) {
            Timber.e("Attempted to switch to country code that doesnt exist in mappings")
            return
        }

        PreferenceWriter.putString(localeSharedPreferences.prefs, "storeLocationSelected", countryCode)
        localeSharedPreferences.setStoreKeyOverride(storeKey)

        if (userRequestedStoreChange) {
            Timber.i("Clearing country cache")
            cachedDataClearer.resetSessionSuspend()
        }
    }

    /**
     * Performs the same writes as switchToCountry, but reads the mappings from the given
     * infoConfig and does not reset the session.
     */
    fun applyCountrySelectionOnStartup(infoConfig: InfoConfig, countryCode: String) {
        val storeKey = infoConfig.countryMappings[countryCode]
        if (storeKey.isNullOrEmpty()) {
            Timber.e("Attempted to switch to country code that doesnt exist in mappings on startup")
            return
        }

        PreferenceWriter.putString(localeSharedPreferences.prefs, "storeLocationSelected", countryCode)
        localeSharedPreferences.setStoreKeyOverride(storeKey)
    }
}
