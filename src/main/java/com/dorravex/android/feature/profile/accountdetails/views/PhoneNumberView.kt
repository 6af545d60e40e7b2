/*
 * Shows a country picker and a phone field, choosing the starting country from config, then from
 * shipping destinations, then from a default region. It prefills the number from the saved phone
 * preference or the customer record. Dependencies come through the component from
 * generatedComponent at the start of init, before any config is read. The field text goes to the
 * listener on every edit. getPhoneNumber and validate read the number back through the picker,
 * which reads the field registered with it.
 */
package com.dorravex.android.feature.profile.accountdetails.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import components.ComponentProvider
import pricing.LocaleSharedPreferences
import pricing.VennConfig
import pricing.VennSharedPreferences
import databinding.PhoneNumberViewBinding
import di.AppComponent
import di.inject
import com.dorravex.android.R
import managers.ComponentGenerator
import app.prefs.getJsonList
import region.RegionCode
import timber.log.Timber
import y9.b_2
import y9.a
import y9.b
import java.util.Locale
import javax.inject.Inject
import io.michaelrocks.libphonenumber.android.Phonenumber

/**
 * listener gets the raw field text after each edit; passing ccpClickable as false locks both the
 * picker and the field, so the view only shows a prefilled number.
 */
class PhoneNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val listener: (String) -> Unit = {},
    private val ccpClickable: Boolean = true
) : FrameLayout(context, attrs), ComponentProvider {

    private var componentManager: ComponentGenerator? = null

    lateinit var binding: PhoneNumberViewBinding

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject
    lateinit var localeSharedPreferences: LocaleSharedPreferences

    private var injected = false

    init {
        // Injection has to come first in init, because the lateinit config and preference fields
        // are read a few lines below and would throw if still unset.
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).inject(this)
        }

        val view = LayoutInflater.from(context).inflate(R.layout.view_phone_number, this, false)
        addView(view)

        binding = PhoneNumberViewBinding.bind(view)

        // This value is only applied in the fallback branch further down, which first checks that
        // defaultPhoneRegion is non-null.
        val regionCode = vennConfig.config().defaultPhoneRegion ?: localeSharedPreferences.getCountryDetected()

        binding.countryCodePicker.setDialogKeyboardAutoPopup(false)
        binding.countryCodePicker.setSearchAllowed(false)

        // if no default country was set in the config, we try finding the best region code
        // from the shipping destinations
        if (vennConfig.config().defaultCountryAddress.isNotEmpty()) {
            // set predefined country
            val countryIso2 = vennConfig.config().defaultCountryAddress
            // Each branch calls the same three setters together, so the picker's preferred,
            // default and shown country all agree.
            binding.countryCodePicker.setCountryPreference(countryIso2)
            binding.countryCodePicker.setDefaultCountryUsingNameCode(vennConfig.config().defaultCountryAddress)
            binding.countryCodePicker.setCountryForNameCode(vennConfig.config().defaultCountryAddress)
        } else {
            val countrySelectionList: List<String> =
                vennSharedPreferences.preferences.getJsonList("shippingDestinations")

            // Entries that fail the strict parse are dropped before the lenient parse; the names
            // are then sorted and lowercased, the form passed to the picker below.
            val listOfCodes = countrySelectionList.filter {
                RegionCode.parse(it, true) != null
            }.map { RegionCode.parse(it, false) }
                .sortedBy { it.name }
                .map { it.name }
                .map { it.lowercase(Locale.getDefault()) }

            // setting a US preference, can be overridden below
            if ("us" in listOfCodes) {
                binding.countryCodePicker.setCountryPreference("us")
                binding.countryCodePicker.setDefaultCountryUsingNameCode("us")
                binding.countryCodePicker.setCountryForNameCode("us")
            }

            // find the best default country, prioritize US, then Great Britain, then United Arab Emirates,
            // then default to the first country parsed from all the countries the user can ship to
            val countryIso2 = listOfCodes.find { it == "us" }
                ?: listOfCodes.find { it == "gb" }
                ?: listOfCodes.find { it == "ae" }
                ?: listOfCodes.firstOrNull()
            // if we are able to parse from the user countries, set those
            if (countryIso2 != null) {
                // For example, if the codes come out as [de, fr, gb], there is no us, so gb wins
                // over de even though de sorts first; an empty list falls through to the else
                // branch.
                binding.countryCodePicker.setCountryPreference(countryIso2)
                binding.countryCodePicker.setDefaultCountryUsingNameCode(countryIso2)
                binding.countryCodePicker.setCountryForNameCode(countryIso2)
            } else {
                // fallback to the default region code
                if (vennConfig.config().defaultPhoneRegion != null) {
                    binding.countryCodePicker.setCountryPreference(regionCode)
                    binding.countryCodePicker.setDefaultCountryUsingNameCode(regionCode)
                    binding.countryCodePicker.setCountryForNameCode(regionCode)
                } else {
                    // if there is no region code set, fallback to US
                    binding.countryCodePicker.setCountryPreference("us")
                    binding.countryCodePicker.setDefaultCountryUsingNameCode("us")
                    binding.countryCodePicker.setCountryForNameCode("us")
                }
            }
        }

        // The field is disabled along with the picker, so the number cannot be changed in either
        // place.
        if (!ccpClickable) {
            binding.countryCodePicker.setCcpClickable(false)
            binding.phoneEditText.isEnabled = false
        }
        binding.phoneEditText.doAfterTextChanged { listener.invoke(it.toString()) }
        // Once registered, the picker reads this field for getFullNumberWithPlus and
        // isValidFullNumber.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)

        // A saved phone preference takes precedence; the customer's number is used only when that
        // preference is missing or empty.
        val partialPhoneNumber = vennSharedPreferences.preferences.getString("phone", "") ?: ""
        if (partialPhoneNumber.isNotEmpty()) {
            val phoneNumString = vennSharedPreferences.preferences.getString("phone", "") ?: ""
            setupPhoneNumber(phoneNumString)
        } else {
            if (vennSharedPreferences.customer?.phoneNumber != null) {
                val phoneNumberFromCustomer = vennSharedPreferences.customer?.phoneNumber
                if (!phoneNumberFromCustomer.isNullOrEmpty()) {
                    vennSharedPreferences.customer?.phoneNumber?.let { setupPhoneNumber(it) }
                }
            }
        }
    }

    override fun generatedComponent(): Any {
        // The generator is created lazily on first use and then reused, so repeated calls share
        // one instance.
        if (componentManager == null) {
            componentManager = ComponentGenerator(this)
        }

        return componentManager!!.generatedComponent()
    }

    /**
     * Returns the inserted phone number with format +#### ######,
     * or "" if the user's number is blank.
     */
    fun getPhoneNumber(): String =
        if (binding.phoneEditText.text.toString().isEmpty()) {
            ""
        } else {
            // For a non-empty field, the picker joins the selected country's code with the typed
            // digits.
            binding.countryCodePicker.getFullNumberWithPlus()
        }

    // When a number is optional and the field is empty, this returns true without touching the
    // error; otherwise the picker's check decides, and the error text is set or cleared to match.
    fun validate(): Boolean = if (vennConfig.config().isPhoneNumberRequired || binding.phoneEditText.text.toString() != "") {
        if (binding.countryCodePicker.e()) {
            binding.phoneLayout.error = null
            true
        } else {
            binding.phoneLayout.error = context.getString(R.string.phone_number_invalid)
            false
        }
    } else {
        true
    }

    fun setupPhoneNumber(phoneNumberString: String) {
        Timber.i("Setting phone number $phoneNumberString")
        try {
            val phoneUtil = b_2.c(context)
            val num: Phonenumber.PhoneNumber = phoneUtil.o(phoneNumberString)
            // Only when this check passes are the field and the picker updated; otherwise both
            // keep their current values.
            if (phoneUtil.j(num)) {
                // region code for the number's country code, "ZZ" when unknown
                val countryCodes = phoneUtil.b[num.a]
                val countryCode = if (countryCodes == null) "ZZ" else countryCodes[0]
                binding.phoneEditText.setText(num.b.toString())
                binding.countryCodePicker.setCountryForNameCode(countryCode)
            }
        } catch (e: Exception) {
            // A string that fails to parse is only logged at debug level, so a bad saved number
            // leaves the field as it was.
            Timber.d(e)
        }
    }
}

/** The picker's check of the typed number against its country. */
private fun com.hbb20.CountryCodePicker.e(): Boolean = isValidFullNumber
