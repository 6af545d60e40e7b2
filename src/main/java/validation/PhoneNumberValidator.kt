package validation

import app.core2.StoreLocationManager
import io.michaelrocks.libphonenumber.android.CountryCodeToRegionCodeMap

/**
 * Formats the customer's phone number for the account details form: as typed (digits and a leading
 * +), and in international form with the calling code of the store's country.
 */
class PhoneNumberValidator(private val storeLocationManager: StoreLocationManager) {

    /** The number with spaces, dashes and brackets taken out; a leading + stays. */
    fun formatPhoneNumber(phone: String): String {
        val trimmed = phone.trim()
        val digits = trimmed.filter { it.isDigit() }
        return if (trimmed.startsWith("+")) "+$digits" else digits
    }

    /**
     * The number in international form: "+<calling code><national number>". A number already
     * starting with + (or 00) keeps its code; a national number loses its leading 0 and gets the
     * calling code of the store's country. An empty number stays empty.
     */
    fun formatInternational(phone: String): String {
        val number = formatPhoneNumber(phone)
        if (number.isEmpty() || number.startsWith("+")) return number
        if (number.startsWith("00")) return "+" + number.removePrefix("00")
        val region = storeLocationManager.getStoreLocation().uppercase()
        val callingCode = CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()
            .entries.firstOrNull { region in it.value }?.key ?: return number
        return "+$callingCode${number.removePrefix("0")}"
    }
}
