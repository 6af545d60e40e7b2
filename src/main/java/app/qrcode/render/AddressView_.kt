package app.qrcode.render

import com.dorravex.android.feature.profile.addresses.singleAddressScreen.AddressView

object AddressView_ {
    /** The address form's country change: the chosen country's name goes into the field and the form's fields follow its code. */
    @JvmStatic
    fun handleCallback(view: AddressView?) {
        if (view == null) return
        val picker = view.binding.countryPicker
        view.binding.countryEditText.setText(picker.selectedCountryName)
        AddressView::class.java.getDeclaredMethod("setupForCountry", String::class.java)
            .apply { isAccessible = true }.invoke(view, picker.selectedCountryNameCode)
    }
}
