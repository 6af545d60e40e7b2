/*
 * Computes the settings screen's starting state from the config and stored preferences. For
 * language, currency, city, country and clone store it decides whether to Show a current value
 * with its choices or to hide the setting as HiddenValue. The whole state is built in the
 * mutableState initializer, which calls the helper methods below; those read only constructor
 * properties, so they are ready by then. Afterwards updateShowValue replaces only the language
 * value, and a shared flow of SettingsEvent carries notices to the screen.
 */
package com.dorravex.android.feature.profile.settings

import androidx.lifecycle.ViewModel
import app.core2.StoreLocationManager
import app.settings.HiddenValue
import app.settings.SettingsState
import app.settings.Show
import com.dorravex.model.theme.VennStyles
import currency.CurrencyHandler
import app.qrcode.render.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import pricing.CurrencyService
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences
import app.settings.SettingsRepository
import java.util.Locale

class SettingsViewModel(
    val vennSharedPreferences: VennSharedPreferences,
    val localeSharedPreferences: LocaleSharedPreferences,
    currencySelectedService: CurrencyService,
    val localeProvider: StoreLocationManager,
    val vennConfig: VennConfig,
    val settingsRepository: SettingsRepository,
    val dispatcherProvider: DispatcherProvider,
    val currencyHandler: CurrencyHandler,

    ) : ViewModel() {

    /**
     * Both names point at one flow, and it has no replay, so an event emitted while nothing
     * collects is dropped.
     */
    val _events = MutableSharedFlow<SettingsEvent>()
    val events = _events

    /** What the settings screen is told once a save has been applied (SettingsLoader). */
    sealed interface SettingsEvent {
        object LoadSuccess : SettingsEvent

        /** The clone store was switched (SwitchCountryCoroutine). */
        object CountrySwitched : SettingsEvent
    }

    val mutableState = MutableStateFlow(
        SettingsState(
            language = Show(
                value = vennConfig.infoConfig.countryLanguages?.let {
                    // A stored language code is shown in its own language (e.g. "de" gives
                    // "Deutsch"). Otherwise, with pricing options, the first language of the
                    // selected or default pricing country is used; without them, the first
                    // language configured for findCountryCode's country. If no match is found it
                    // falls back to an empty string, and without countryLanguages it uses the
                    // selected locale's displayName.
                    val selectedLanguage = localeSharedPreferences.languageSelected
                    if (selectedLanguage != null) {
                        Locale(selectedLanguage).getDisplayLanguage(Locale(selectedLanguage))
                    } else if (vennConfig.infoConfig.internationalPricingOptions.isNotEmpty()) {
                        getCountryLanguageNames().firstOrNull() ?: ""
                    } else {
                        val locationCountryLanguages = vennConfig.infoConfig.getCountryLanguagesByCountryCode(
                            countryCode = localeProvider.findCountryCode()?.lowercase()
                        )

                        locationCountryLanguages.map { Locale(it).getDisplayLanguage(Locale(it)) }
                            .firstOrNull() ?: ""
                    }
                } ?: localeProvider.getSelectedLocale().displayName,
                possibleValues = vennConfig.infoConfig.countryLanguages?.let {
                    // Choices are the languages of the country getSelectedCountryCode finds, or
                    // else those of the selected or default pricing country; without
                    // countryLanguages, every enabledLanguages code becomes a choice, named in its
                    // own language.
                    if (getSelectedCountryCode() != null) {
                        getSelectedCountryCode()?.let { countryCode ->
                            vennConfig.infoConfig.getCountryLanguagesByCountryCode(countryCode.lowercase())
                                .map { Locale(it).getDisplayLanguage(Locale(it)) }
                        }.orEmpty()
                    } else {
                        getCountryLanguageNames()
                    }
                } ?: vennConfig.infoConfig.enabledLanguages.map { Locale(it).getDisplayLanguage(Locale(it)) },
            ),
            currency =  if(vennConfig.infoConfig.internationalPricingOptions.isEmpty()){
                // The config's default currency is shown until a currency code has been stored;
                // after that CurrencyService supplies it.
                Show(
                    value = if(vennSharedPreferences.currencyCodeSelected == null) vennConfig.infoConfig.currencyCode else currencySelectedService.getCurrencyCode2(),
                    possibleValues = vennConfig.infoConfig.currencyCodes.orEmpty()
                )
            } else {
                HiddenValue
            },
            city = if(vennConfig.infoConfig.uniqueCustomerTags.isNotEmpty()
                && vennConfig.themeConfig.settingsTheme[VennStyles.Hypatia]?.city != null) {
               // The value is the title of the first customer tag that matches a configured tag.
               // If the customer is missing, has no tags or none match, it falls back to the
               // configured entry with an empty tag, and then to no title.
               Show(
                   value = vennSharedPreferences.customer?.tags?.firstNotNullOfOrNull { tag ->
                       vennConfig.infoConfig.uniqueCustomerTags
                           .find { it.tag == tag }
                           ?.title
                   } ?: vennConfig.infoConfig.uniqueCustomerTags.find { it.tag == "" }?.title.orEmpty(),
                   possibleValues = vennConfig.infoConfig.uniqueCustomerTags.map { it.title }
               )
            }else {
                HiddenValue
            },
            country = if(vennConfig.infoConfig.internationalPricingOptions.isNotEmpty()) {
                // The stored country wins unless it is empty, upper-cased (e.g. "fr" gives "FR");
                // then comes the default pricing option's code, then the first option's.
                Show(
                    value = localeSharedPreferences.countrySelected?.takeUnless { it.isEmpty() }?.uppercase() ?: vennConfig.infoConfig.defaultInternationalPricingOptions?.countryCode
                    ?: vennConfig.infoConfig.internationalPricingOptions.firstOrNull()?.countryCode ?: "",
                    possibleValues = if (vennConfig.infoConfig.internationalPricingOptions.isNotEmpty()) {
                        vennConfig.infoConfig.internationalPricingOptions.mapNotNull { it.countryCode }
                    } else {
                        emptyList()
                    }
                )
            } else {
                if(vennConfig.infoConfig.countryMappings.isNotEmpty()) {
                    // Matches findCountryCode against the mapping keys case-sensitively, with
                    // "default" removed. For example, keys default, us, gb and code "gb" give
                    // index 1 and the value "gb"; code "GB" gives -1, and getOrNull turns that
                    // into an empty string.
                    Show(
                        value = vennConfig.infoConfig.countryMappings.keys
                            .toList()
                            .filterNot { it == "default" }
                            .let { countryCodes ->
                                val index = countryCodes.indexOfFirst { it == localeProvider.findCountryCode() }
                                countryCodes.getOrNull(index) ?: ""
                            },
                        possibleValues = getLowercaseCountryCodes()
                    )
                } else {
                    HiddenValue
                }
            },
            cloneStore = if(vennConfig.infoConfig.countryMappings.isNotEmpty()) {
                val fixedCountryCodes = getLowercaseCountryCodes()
                val clonedCountry = vennSharedPreferences.selectedCloneStore
                // With no stored clone store, the preselected entry is the first non-default
                // country whose mapping value equals the one under "default". For example,
                // {default: p1, us: p1, gb: p2} leaves us, which sits at index 0, so the value is
                // "us".
                val index = if(clonedCountry.isNullOrEmpty()) {
                    var defaultPrefix = ""
                    vennConfig.infoConfig.countryMappings["default"]?.let {
                        defaultPrefix = it
                    }

                    val correspondingCountryCodes = vennConfig.infoConfig.countryMappings.filter { entry ->
                        entry.value == defaultPrefix
                    }

                    fixedCountryCodes.indexOf(
                        correspondingCountryCodes
                            .filterNot { it.key == "default" }
                            .keys
                            .firstOrNull()
                    )
                } else {
                    // A stored clone store is matched against the lower-cased codes, and an
                    // unmatched one shows as an empty string.
                    fixedCountryCodes.indexOfFirst { it == vennSharedPreferences.selectedCloneStore }
                }

               Show(
                   value = fixedCountryCodes.getOrNull(index) ?: "",
                   possibleValues = getLowercaseCountryCodes()
               )
            } else {
                HiddenValue
            },
            saveLoading = false
        )
    )
    /**
     * Returns the same MutableStateFlow, so writes through state land in mutableState.
     */
    val state: MutableStateFlow<SettingsState>
        get() = mutableState

    /**
     * Keys keep map order and are lower-cased before "default" is filtered out, so a "DEFAULT" key
     * is dropped too.
     */
    fun getLowercaseCountryCodes(): List<String> {
        return if(vennConfig.infoConfig.countryMappings.isNotEmpty()) {
            vennConfig.infoConfig.countryMappings.keys
                .toList()
                .map { it.lowercase() }
                .filterNot { it == "default" }
        } else {
            emptyList()
        }
    }

    /**
     * Picks a country in the same order as the country setting (stored, then the default pricing
     * option, then the first option) and lower-cases it to key countryLanguages. For example, a
     * stored "CH" with {ch: [de, fr]} gives Deutsch and français. The result is empty when
     * countryLanguages is null or has no entry for that country.
     */
    fun getCountryLanguageNames(): List<String> {
        val selectedCountryCode = localeSharedPreferences.countrySelected.takeUnless { it.isNullOrEmpty() }
        val countryLanguages = vennConfig.infoConfig.countryLanguages ?: return emptyList()

        val defaultCountry = selectedCountryCode?.lowercase()
            ?: vennConfig.infoConfig.defaultInternationalPricingOptions?.countryCode?.lowercase()
            ?: vennConfig.infoConfig.internationalPricingOptions.firstOrNull()?.countryCode?.lowercase()
            ?: ""

        val languageCodes = countryLanguages[defaultCountry] ?: return emptyList()

        return languageCodes.map { code ->
            Locale(code).getDisplayLanguage(Locale(code))
        }
    }

    fun getSelectedCountryCode(): String? {
        val countryCodes = getLowercaseCountryCodes()

        return if(vennConfig.infoConfig.countryMappings.isNotEmpty()) {
            // Both sides are lower-cased here, so a code "GB" matches a key "gb"; no match returns
            // null through getOrNull.
            val index = countryCodes.indexOfFirst { it == localeProvider.findCountryCode()?.lowercase() }
            countryCodes.getOrNull(index)
        } else if(vennConfig.infoConfig.internationalPricingOptions.isNotEmpty()) {
            val selected = localeSharedPreferences.countrySelected?.takeUnless { it.isEmpty() } ?: return null
            countryCodes.find { it == selected }
        } else {
            null
        }
    }


    /**
     * Only the language's displayed value changes; its choices and all other settings are carried
     * over by copy.
     */
    fun updateShowValue(value: String) {
        // language is always a Show: the initial state builds one, and this method keeps it
        // one.
        mutableState.value = mutableState.value.copy(language = (mutableState.value.language as Show).withValue(value))
    }

}
