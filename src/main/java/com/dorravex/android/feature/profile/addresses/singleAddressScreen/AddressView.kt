/*
 * Builds an editable postal address form as a custom view. It limits the country picker to the
 * shipping destinations, reshapes the fields for the chosen country using the configured address
 * rules, checks required fields and assembles an Address. Init injects the dependencies, inflates
 * the layout, configures the picker, reads the editable attribute, may preselect a sole
 * destination, then applies the theme. setupForCountry and setupAddress update the shared
 * countryCode, which decides which fields show and where the province lives. validate and the
 * address getter both first blank the fields the current rule hides.
 */
package com.dorravex.android.feature.profile.addresses.singleAddressScreen

import address.AddressBaseView
import countries.CountryManager
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.base.LabelTheme
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import databinding.AddressViewBinding
import extensions.visibleOrGone
import javax.inject.Inject
import pricing.VennConfig
import pricing.VennSharedPreferences
import textinput.getTextValue
import timber.log.Timber
import app.ui.support.parseColor
import com.dorravex.android.R

class AddressView(context: Context, attrs: AttributeSet?) : AddressBaseView(context, attrs, 0, 0, 0) {

    /**
     * Stays null until a non-empty code is assigned, so countryCode falls back to
     * defaultCountryCode until then.
     */
    private var selectedCountryCode: String? = null

    private var countryCode: String
        get() = selectedCountryCode ?: defaultCountryCode

        set(value) {
            // Empty values are ignored, so a known selection is never wiped; after "GB", assigning
            // "" still leaves "GB".
            if (value.isEmpty()) {
                return
            }
            selectedCountryCode = value
        }


    /**
     * Filled only in init when exactly one shipping destination resolves; otherwise it stays
     * empty.
     */
    private var defaultCountryCode: String = ""

    lateinit var binding: AddressViewBinding

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    init {
        // Injection must come first because the lateinit fields below are read in this same block;
        // reading them before injection would throw.
        inject()
        binding = AddressViewBinding.inflate(LayoutInflater.from(context), this, true)
        // A "*" entry means the picker is left unrestricted even when other codes resolve.
        val wildcard = vennSharedPreferences.shippingDestinations.contains("*")
        // Codes that CountryManager cannot resolve are dropped; the rest are sorted by country
        // name and reduced back to their codes.
        val mallCountries = vennSharedPreferences.shippingDestinations
            .filter { CountryManager.countryForCountryCode(it, true) != null }
            .map { it to CountryManager.countryForCountryCode(it, false) }
            .sortedWith(compareBy { it.second.name })
            .map { it.first }

        if (mallCountries.isNotEmpty() && !wildcard) {
            // Comma-separated list, joined starting from the last country
            val master = mallCountries.reduceRight { country, acc -> "$acc,$country" }
            // For sorted codes DE, FR, GB this passes "GB,FR,DE" to the picker.
            binding.countryPicker.setCustomMasterCountries(master)
        }

        // The preferred country is applied only when the default is configured, the flag is true
        // and more than 8 destinations remain; with exactly 8 it is skipped.
        if (!vennConfig.config.defaultCountryAddress.isEmpty() && vennConfig.config.useShippingDestinationsInCountryList == true && mallCountries.size > 8) {
            binding.countryPicker.setCountryPreference(vennConfig.config.defaultCountryAddress)
        }

        // Each picker selection writes the country name into countryEditText and reconfigures the
        // fields for the new code.
        binding.countryPicker.setOnCountryChangeListener {
            binding.countryEditText.setText(binding.countryPicker.selectedCountryName)
            setupForCountry(binding.countryPicker.selectedCountryNameCode)
        }

        // Without attrs setIsEditable never runs, so the country and emirate fields keep their key
        // listeners and have no click listener opening the picker.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.AddressView,
                0, 0
            )
            try {
                setIsEditable(typedArray.getBoolean(R.styleable.AddressView_address_editable, true))
            } finally {
                // Recycling in finally releases the TypedArray even if reading the attribute
                // throws.
                typedArray.recycle()
            }
        }

        // With a single destination it is preselected, and defaultCountryCode makes countryCode
        // resolve to it before any user choice.
        if (mallCountries.size == 1) {
            defaultCountryCode = mallCountries.first()
            binding.countryPicker.setDefaultCountryUsingNameCode(mallCountries.first())
            binding.countryEditText.setText(binding.countryPicker.defaultCountryName)
            setupForCountry(mallCountries.first())
        }

        // When the screen theme has no enabled text-field style, the layouts keep their XML
        // appearance.
        val addressesTheme = VennStyles.getTheme(
            vennConfig.theme.addressesTheme,
            vennConfig.config,
            ScreenConfigurations.Addresses
        ).theme
        addressesTheme?.textField?.let { textFieldTheme ->
            textFieldTheme.enabled?.let { style ->
                binding.addressLine1InputLayout.setBackgroundColor(parseColor(Color.BLACK, style.backgroundColor))
                binding.addressLine2InputLayout.setBackgroundColor(parseColor(Color.BLACK, style.backgroundColor))
                binding.cityInputLayout.setBackgroundColor(parseColor(Color.BLACK, style.backgroundColor))
                binding.countyInputLayout.setBackgroundColor(parseColor(Color.BLACK, style.backgroundColor))
                binding.emirateInputLayout.setBackgroundColor(parseColor(Color.BLACK, style.backgroundColor))
                binding.postcodeInputLayout.setBackgroundColor(parseColor(Color.BLACK, style.backgroundColor))
                binding.countryInputLayout.setBackgroundColor(parseColor(Color.BLACK, style.backgroundColor))

                // Each call replaces the layout's params, so all seven fields share the same width
                // and top margin.
                applyFieldTheme(binding.addressLine1InputLayout, binding.addressLine1EditText, style)
                applyFieldTheme(binding.addressLine2InputLayout, binding.addressLine2EditText, style)
                applyFieldTheme(binding.cityInputLayout, binding.cityEditText, style)
                applyFieldTheme(binding.countyInputLayout, binding.countyEditText, style)
                applyFieldTheme(binding.emirateInputLayout, binding.emirateEditText, style)
                applyFieldTheme(binding.postcodeInputLayout, binding.postcodeEditText, style)
                applyFieldTheme(binding.countryInputLayout, binding.countryEditText, style)
            }
        }
    }

    /**
     * The country and emirate fields always lose their key listeners, so they cannot be typed
     * into; when editable, tapping either one opens the same country selection dialog.
     */
    private fun setIsEditable(isAddressEditable: Boolean) {

        binding.addressLine1EditText.isEnabled = isAddressEditable
        binding.addressLine2EditText.isEnabled = isAddressEditable
        binding.cityEditText.isEnabled = isAddressEditable
        binding.countyEditText.isEnabled = isAddressEditable
        binding.postcodeEditText.isEnabled = isAddressEditable
        binding.countryEditText.isEnabled = isAddressEditable
        binding.emirateEditText.isEnabled = isAddressEditable
        binding.countryEditText.keyListener = null
        binding.emirateEditText.keyListener = null

        if (isAddressEditable) {
            binding.countryEditText.setOnClickListener {
                binding.countryPicker.launchCountrySelectionDialog()
            }
            binding.emirateEditText.setOnClickListener {
                binding.countryPicker.launchCountrySelectionDialog()
            }
        } else {
            binding.countryEditText.setOnClickListener(null)
            binding.emirateEditText.setOnClickListener(null)
        }
    }


    /**
     * An empty code is ignored once a country is known. The base fields are made visible again
     * before the rule hides any, so fields hidden for a previous country reappear; only an exact
     * rule match hides fields here, with no "default" fallback.
     */
    private fun setupForCountry(code: String) {
        if (countryCode.isNotEmpty() && code.isEmpty()) {
            return
        }

        countryCode = code

        // "GB" gets the postcode label and every other code, "US" included, gets the state label,
        // shown on countryInputLayout.
        val label = if (code == "GB") {
            resources.getString(R.string.postcode)
        } else if (code == "US") {
            resources.getString(R.string.state)
        } else {
            resources.getString(R.string.state)
        }

        binding.countryInputLayout.hint = label

        binding.addressLine1InputLayout.visibility = View.VISIBLE
        binding.addressLine2InputLayout.visibility = View.VISIBLE
        binding.cityInputLayout.visibility = View.VISIBLE

        // For "AE" the emirate field replaces countryInputLayout as the province input.
        val useTextDropdown = countryCode == "AE"

        binding.emirateInputLayout.visibleOrGone(useTextDropdown)
        binding.countryInputLayout.visibleOrGone(!useTextDropdown)


        binding.postcodeInputLayout.visibility = View.VISIBLE
        binding.countryInputLayout.visibleOrGone(!useTextDropdown)

        val rules = vennConfig.config.addressRules.firstOrNull { it.countryCode == code }

        rules?.hiddenFields?.forEach { field ->
            getFieldLayout(field)?.visibility = View.GONE
        }
    }

    /**
     * Looks up the rule for countryCode, or the "default" rule if none matches, and blanks the
     * text of every field it hides so stale values are not validated or submitted.
     */
    fun clearHiddenFields() {

        vennConfig.config.addressRules.let { rules ->
            var rule = rules.firstOrNull { it.countryCode == countryCode }
            if (rule == null) {
                rule = rules.firstOrNull { it.countryCode == "default" }
            }
            rule?.hiddenFields?.forEach { field ->
                getFieldLayout(field)?.apply {
                    editText?.setText("")
                }

            }
        }


    }

    /**
     * Maps rule field names to layouts; "province" depends on countryCode, so it must be set
     * first, and unknown names return null, which callers skip.
     */
    fun getFieldLayout(field: String): TextInputLayout? {
        return when (field) {
            "addressLine1" -> binding.addressLine1InputLayout
            "addressLine2" -> binding.addressLine2InputLayout
            "city" -> binding.cityInputLayout
            "province" -> if (countryCode == "AE") binding.emirateInputLayout else binding.countryInputLayout
            "country" -> binding.countryInputLayout
            "postcode" -> binding.postcodeInputLayout
            else -> null
        }
    }

    /**
     * Clears hidden fields and old errors, picks the country rule or else the "default" rule, then
     * flags every required field whose text is exactly empty; whitespace-only text passes.
     */
    fun validate(): Boolean {
        clearHiddenFields()

        binding.addressLine1InputLayout.error = null
        binding.addressLine2InputLayout.error = null
        binding.cityInputLayout.error = null
        binding.countryInputLayout.error = null
        binding.postcodeInputLayout.error = null
        binding.countryInputLayout.error = null
        binding.emirateInputLayout.error = null

        val rules = vennConfig.config.addressRules
        var rule = rules.firstOrNull { it.countryCode == countryCode }
        if (rule == null) {
            rule = rules.firstOrNull { it.countryCode == "default" }
        }

        // With no matching rule, or a rule without requiredFields, only addressLine1 and country
        // are required, and "country" maps to countryInputLayout.
        val requiredFields = rule?.requiredFields ?: listOf("addressLine1", "country")
        var isValid = true

        requiredFields.forEach { field ->
            val layout = getFieldLayout(field)
            // The == true comparison treats a missing layout or edit text as not empty, so unknown
            // field names never fail validation.
            if (layout?.editText?.text?.toString()?.isEmpty() == true) {
                layout.error = context.getString(R.string.field_empty_error)
                isValid = false
            }
        }

        return isValid
    }

    /**
     * Every read blanks the hidden fields first, so reading the address changes the form. Spaces
     * are stripped from the zip, so "SW1A 1AA" becomes "SW1A1AA", and countryCodeiso2 is always
     * empty.
     */
    val address: Address
        get() {
            clearHiddenFields()
            // For "AE" the province comes from the emirate field; province_code is always the text
            // of countryEditText.
            return Address(
                addressLine1 = binding.addressLine1EditText.getTextValue(),
                addressLine2 = binding.addressLine2EditText.getTextValue(),
                city = binding.cityEditText.getTextValue(),
                province = if (countryCode == "AE") binding.emirateEditText.getTextValue() else binding.countryEditText.getTextValue(),
                zip = binding.postcodeEditText.getTextValue().replace(" ", ""),
                countryCode = countryCode,
                countryCodeiso2 = "",
                province_code = binding.countryEditText.text.toString()
            )
        }

    /**
     * The text fields are filled first, then the country comes from the address, else from the
     * configured default, else it is left unchanged; countryEditText receives the country name
     * from the picker.
     */
    fun setupAddress(address: Address) {
        Timber.i("Setting address $address")
        binding.addressLine1EditText.setText(address.addressLine1)
        binding.addressLine2EditText.setText(address.addressLine2)
        binding.cityEditText.setText(address.city)
        binding.postcodeEditText.setText(address.zip)

        if (!address.countryCode.isNullOrEmpty()) {
            binding.countryPicker.setDefaultCountryUsingNameCode(address.countryCode)
            binding.countryEditText.setText(binding.countryPicker.defaultCountryName)
            setupForCountry(address.countryCode ?: "")
        } else if (!vennConfig.config.defaultCountryAddress.isEmpty()) {
            binding.countryPicker.setDefaultCountryUsingNameCode(vennConfig.config.defaultCountryAddress)
            binding.countryEditText.setText(binding.countryPicker.defaultCountryName)
            setupForCountry(vennConfig.config.defaultCountryAddress)
        }

        // The province is written only after setupForCountry has run, so it goes into the field
        // for the resolved country and replaces the country name set above for non-"AE" codes.
        if (countryCode == "AE") {
            binding.emirateEditText.setText(address.province)
        } else {
            binding.countryEditText.setText(address.province)
        }
    }

    companion object {

        /**
         * Gives every field a full-width layout with a 24 px top margin and turns off the floating
         * hint. Border width, colour and corners apply only when a border style exists; a
         * cornerRadius of 4 gives radii of 12 on all corners. Text size falls back to 12 sp when
         * no font size is set.
         */
        @JvmStatic
        fun applyFieldTheme(layout: TextInputLayout, field: TextInputEditText, theme: LabelTheme) {

            val margin = 24
            val layoutParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParam.setMargins(0, margin, 0, 0)
            layout.layoutParams = layoutParam
            layout.isHintEnabled = false

            layout.setStartIconScaleType(ImageView.ScaleType.FIT_XY)

            theme.borderStyle?.let { borderStyle ->
                layout.setBoxStrokeWidth(borderStyle.width)
                layout.setBoxStrokeColorStateList(
                    ColorStateList.valueOf(parseColor(Color.BLACK, borderStyle.color))
                )


                val radius = borderStyle.cornerRadius * 3f

                layout.setBoxCornerRadii(radius, radius, radius, radius)
            }

            val textStyle = theme.textStyle
            field.setTextColor(parseColor(Color.BLACK, textStyle?.textColor))
            field.textSize = textStyle?.fontSize?.toFloat() ?: 12.toFloat()
        }

    }
}
