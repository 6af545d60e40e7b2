package y9

import io.michaelrocks.libphonenumber.android.CountryCodeToRegionCodeMap
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

/**
 * The phone number utility as PhoneNumberView calls it: c(context) the shared instance (libphonenumber-android reads
 * its metadata through a context), o(number) parses a number written with its "+" code, j(number) checks it, b maps
 * each calling code to its regions.
 */
class b_2 private constructor(private val util: PhoneNumberUtil) {

    val b: Map<Int, List<String>> = CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap()

    fun o(number: String): Phonenumber.PhoneNumber = util.parse(number, "ZZ")

    fun j(number: Phonenumber.PhoneNumber): Boolean = util.isValidNumber(number)

    companion object {
        private var instance: b_2? = null

        fun c(context: android.content.Context): b_2 =
            instance ?: b_2(PhoneNumberUtil.createInstance(context.applicationContext)).also { instance = it }
    }
}

val Phonenumber.PhoneNumber.a: Int get() = countryCode

val Phonenumber.PhoneNumber.b: Long get() = nationalNumber
