package account.address

import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import databinding.AddressViewBinding

/** The address form's country picker, under the name the emirate picker's listeners give it. */
internal val AddressViewBinding.selector: CountryCodePicker get() = countryPicker

/** The address form's emirate field, under the name the emirate picker's listeners give it. */
internal val AddressViewBinding.emirateField: TextInputEditText get() = emirateEditText

/** Opens the picker's country list; a null code opens it with no country preselected. */
internal fun CountryCodePicker.open(countryNameCode: String?) = launchCountrySelectionDialog(countryNameCode)
