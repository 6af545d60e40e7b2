package app.shared.country

import android.view.View
import com.hbb20.CCPCountry
import com.hbb20.CCPTalkBackTextProvider
import com.hbb20.CountryCodePicker

/** How the country picker detects the starting country: ccp's own preference. */
typealias CountryDetectionMethod = CountryCodePicker.AutoDetectionPref

/** The language the country picker names countries in: ccp's own language. */
typealias CountryNameLanguage = CountryCodePicker.Language

/** The kind of example number the phone field hints: ccp's own number type. */
typealias PhoneDisplayMode = CountryCodePicker.PhoneNumberType

/** The country picker's text for screen readers (kind 19): the country's name and dialling code. */
class CountryPickerAction(private val kind: Int) : CCPTalkBackTextProvider {
    override fun getTalkBackTextForCountry(country: CCPCountry?): String? =
        if (country == null) null else country.name + " phone code is +" + country.phoneCode
}

/**
 * A tap on the picker's country holder (kind 3): the picker's own click listener where one is set, else
 * the country list when the picker is clickable, scrolled to the selection when that is enabled.
 */
class CountryPickerCallback(private val picker: CountryCodePicker, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val custom = CountryCodePicker::class.java.getDeclaredField("customClickListener")
            .apply { isAccessible = true }.get(picker) as View.OnClickListener?
        if (custom != null) return custom.onClick(view)
        val clickable = CountryCodePicker::class.java.getDeclaredMethod("isCcpClickable")
            .apply { isAccessible = true }.invoke(picker) as Boolean
        if (!clickable) return
        if (picker.isDialogInitialScrollToSelectionEnabled) picker.launchCountrySelectionDialog(picker.selectedCountryNameCode)
        else picker.launchCountrySelectionDialog()
    }
}

/** The picker's country change (kind 4): hands the chosen country's name to the field's handler. */
class CountryChangeListener(
    private val kind: Int,
    private val onChange: (Any?) -> Unit,
    private val picker: CountryCodePicker,
) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected() {
        onChange(picker.selectedCountryName)
    }
}
