/*
 * Builds a CountryCodePicker on the given context when invoked as a suspending function, fills its
 * fields with fixed starting values, then applies selection and display settings and attaches a
 * change listener. The listener routes country changes through a FieldUpdater of kind 2, so each
 * selected value is written into phoneState as a TextFieldValue and reported to onCountrySelected
 * as NATIONALITY. A new picker is created on each call, and it is neither returned nor stored.
 */
package app.auth2

import android.content.Context
import app.shared.country.CountryChangeListener
import app.shared.country.CountryDetectionMethod
import app.shared.country.CountryNameLanguage
import app.shared.country.CountryPickerAction
import app.shared.country.CountryPickerCallback
import app.shared.country.PhoneDisplayMode
import app.state.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.hbb20.CountryCodePicker
import kotlinx.coroutines.CoroutineScope
import login.LoginFieldHandler

class CountryPickerSetup(
    private val context: Context,
    private val onCountrySelected: LoginFieldHandler,
    private val phoneState: MutableState<TextFieldValue>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 2 expects a String, so whatever the listener passes must be one, or the cast in
        // FieldUpdater fails.
        val onChange = FieldUpdater(onCountrySelected, phoneState, 2)
        val countryCodePicker = CountryCodePicker(context)
        countryCodePicker.a = CountryPickerAction(19)
        countryCodePicker.b = "CCP_PREF_FILE"
        countryCodePicker.t = ""
        countryCodePicker.u = CountryDetectionMethod.SIM_NETWORK_LOCALE
        countryCodePicker.w = true
        countryCodePicker.x_ = true
        countryCodePicker.y_ = true
        countryCodePicker.z_ = true
        countryCodePicker.A = true
        countryCodePicker.B = false
        countryCodePicker.C = true
        countryCodePicker.D = true
        countryCodePicker.E = true
        countryCodePicker.F = true
        countryCodePicker.G = true
        countryCodePicker.I = false
        countryCodePicker.J = false
        countryCodePicker.K = true
        countryCodePicker.L = true
        countryCodePicker.M = false
        countryCodePicker.N = false
        countryCodePicker.O = false
        countryCodePicker.P = true
        countryCodePicker.Q = PhoneDisplayMode.MOBILE
        countryCodePicker.R = "ccp_last_selection"
        countryCodePicker.S = -99
        countryCodePicker.T = -99
        countryCodePicker.p0 = 0
        countryCodePicker.y0 = 0
        countryCodePicker.C0 = CountryNameLanguage.ENGLISH
        countryCodePicker.D0 = CountryNameLanguage.ENGLISH
        countryCodePicker.E0 = true
        countryCodePicker.F0 = true
        countryCodePicker.G0 = false
        countryCodePicker.H0 = false
        countryCodePicker.I0 = true
        countryCodePicker.J0 = false
        countryCodePicker.K0 = "notSet"
        countryCodePicker.P0 = null
        countryCodePicker.Q0 = 0
        countryCodePicker.R0 = false
        countryCodePicker.T0 = 0
        countryCodePicker.Y0 = 0
        countryCodePicker.b1 = CountryPickerCallback(countryCodePicker, 3)
        // The context is assigned after the field block and before b(null) is called.
        countryCodePicker.e = context
        countryCodePicker.b(null)
        // B and x_ are each changed between the two setSelectedCountry calls on o, so each
        // selection runs with a different pair of flag values.
        countryCodePicker.B = true
        countryCodePicker.setSelectedCountry(countryCodePicker.o)
        countryCodePicker.x_ = false
        countryCodePicker.setSelectedCountry(countryCodePicker.o)
        countryCodePicker.setShowPhoneCode(false)
        countryCodePicker.setSearchAllowed(true)
        countryCodePicker.setAutoDetectedCountry(true)
        // The listener is attached only after the selection calls above, so those selections never
        // reach onChange.
        countryCodePicker.setOnCountryChangeListener(
            CountryChangeListener(4, onChange, countryCodePicker)
        )
        // f(null) runs last, once the listener is in place.
        countryCodePicker.f(null)
    }
}
