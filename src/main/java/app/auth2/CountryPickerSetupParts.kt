/*
 * Exposes CountryCodePicker's hidden state as Kotlin extension properties and functions by
 * reflection. Each property delegates to a PickerField, which looks up its named field once and
 * then reads or writes it on whichever picker is the receiver, so one delegate serves every picker
 * instance. The two private-method wrappers look their method up and call it at each use. The
 * public wrapper calls the picker's own method directly.
 */
package app.auth2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.hbb20.CCPCountry
import com.hbb20.CCPTalkBackTextProvider
import com.hbb20.CountryCodePicker
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * ccp 2.7.3's CountryCodePicker members under the R8 names that CountryPickerSetup's inlined constructor
 * gives them (by the order and values of the library's constructor); its fields and private methods are
 * package-private or private, so they are reached by reflection. `x`, `y` and `z` are View's own
 * coordinates, so the setup names those three fields `x_`, `y_` and `z_`.
 */
private class PickerField<T>(name: String) : ReadWriteProperty<CountryCodePicker, T> {
    /**
     * getDeclaredField sees only fields declared on CountryCodePicker itself, not those of View,
     * and isAccessible lifts the private and package-private checks. This runs when the delegate
     * is built, during the file class's static setup, so an unknown field name throws there and
     * takes every accessor in the file down with it.
     */
    private val field = CountryCodePicker::class.java.getDeclaredField(name).apply { isAccessible = true }
    /**
     * Field.get boxes primitive fields, so an int field comes back as an Integer; the cast to T is
     * unchecked, so a wrong declared type only fails where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: CountryCodePicker, property: KProperty<*>): T = field.get(thisRef) as T
    /**
     * Field.set unboxes the value into a primitive field; a value of the wrong type, or null for a
     * primitive field, throws IllegalArgumentException.
     */
    override fun setValue(thisRef: CountryCodePicker, property: KProperty<*>, value: T) = field.set(thisRef, value)
}

internal var CountryCodePicker.a: CCPTalkBackTextProvider by PickerField("talkBackTextProvider")
internal var CountryCodePicker.b: String by PickerField("CCP_PREF_FILE")
internal var CountryCodePicker.e: Context by PickerField("context")
/**
 * Declared val, so this file only reads the selected country, and the type allows null.
 */
internal val CountryCodePicker.o: CCPCountry? by PickerField("selectedCCPCountry")
internal var CountryCodePicker.t: String by PickerField("originalHint")
internal var CountryCodePicker.u: CountryCodePicker.AutoDetectionPref by PickerField("selectedAutoDetectionPref")
internal var CountryCodePicker.w: Boolean by PickerField("rippleEnable")
internal var CountryCodePicker.x_: Boolean by PickerField("showNameCode")
internal var CountryCodePicker.y_: Boolean by PickerField("showPhoneCode")
internal var CountryCodePicker.z_: Boolean by PickerField("ccpDialogShowPhoneCode")
internal var CountryCodePicker.A: Boolean by PickerField("showFlag")
internal var CountryCodePicker.B: Boolean by PickerField("showFullName")
internal var CountryCodePicker.C: Boolean by PickerField("showFastScroller")
internal var CountryCodePicker.D: Boolean by PickerField("ccpDialogShowTitle")
internal var CountryCodePicker.E: Boolean by PickerField("ccpDialogShowFlag")
internal var CountryCodePicker.F: Boolean by PickerField("ccpDialogRippleEnable")
internal var CountryCodePicker.G: Boolean by PickerField("searchAllowed")
internal var CountryCodePicker.I: Boolean by PickerField("showCloseIcon")
internal var CountryCodePicker.J: Boolean by PickerField("rememberLastSelection")
internal var CountryCodePicker.K: Boolean by PickerField("detectCountryWithAreaCode")
internal var CountryCodePicker.L: Boolean by PickerField("ccpDialogShowNameCode")
internal var CountryCodePicker.M: Boolean by PickerField("ccpDialogInitialScrollToSelection")
internal var CountryCodePicker.N: Boolean by PickerField("ccpUseEmoji")
internal var CountryCodePicker.O: Boolean by PickerField("ccpUseDummyEmojiForPreview")
internal var CountryCodePicker.P: Boolean by PickerField("internationalFormattingOnly")
internal var CountryCodePicker.Q: CountryCodePicker.PhoneNumberType by PickerField("hintExampleNumberType")
internal var CountryCodePicker.R: String by PickerField("selectionMemoryTag")
internal var CountryCodePicker.S: Int by PickerField("contentColor")
internal var CountryCodePicker.T: Int by PickerField("arrowColor")
internal var CountryCodePicker.p0: Int by PickerField("ccpTextgGravity")
internal var CountryCodePicker.y0: Int by PickerField("fastScrollerBubbleColor")
internal var CountryCodePicker.C0: CountryCodePicker.Language by PickerField("customDefaultLanguage")
internal var CountryCodePicker.D0: CountryCodePicker.Language by PickerField("languageToApply")
internal var CountryCodePicker.E0: Boolean by PickerField("dialogKeyboardAutoPopup")
internal var CountryCodePicker.F0: Boolean by PickerField("ccpClickable")
internal var CountryCodePicker.G0: Boolean by PickerField("autoDetectLanguageEnabled")
internal var CountryCodePicker.H0: Boolean by PickerField("autoDetectCountryEnabled")
internal var CountryCodePicker.I0: Boolean by PickerField("numberAutoFormattingEnabled")
internal var CountryCodePicker.J0: Boolean by PickerField("hintExampleNumberEnabled")
internal var CountryCodePicker.K0: String by PickerField("xmlWidth")
internal var CountryCodePicker.P0: String? by PickerField("lastCheckedAreaCode")
internal var CountryCodePicker.Q0: Int by PickerField("lastCursorPosition")
internal var CountryCodePicker.R0: Boolean by PickerField("countryChangedDueToAreaCode")
internal var CountryCodePicker.T0: Int by PickerField("fastScrollerHandleColor")
/**
 * y0 and Y0 are both Int, so both would compile to getY0 and setY0 with the same JVM signature;
 * the JvmName renames this pair. Pairs such as t and T, or p0 and P0, differ in type and so do not
 * clash.
 */
@get:JvmName("getY0_") @set:JvmName("setY0_")
internal var CountryCodePicker.Y0: Int by PickerField("fastScrollerBubbleTextAppearance")
internal var CountryCodePicker.b1: View.OnClickListener by PickerField("countryCodeHolderClickListener")

/** The picker's private init: inflates its views and applies the attributes (none here). */
internal fun CountryCodePicker.b(attrs: AttributeSet?) {
    // Unlike the fields, the private method is looked up on every call; an exception it throws
    // arrives wrapped in InvocationTargetException.
    CountryCodePicker::class.java.getDeclaredMethod("init", AttributeSet::class.java)
        .apply { isAccessible = true }.invoke(this, attrs)
}

/** Opens the picker's country list; a null code opens it with no country preselected. */
internal fun CountryCodePicker.f(countryNameCode: String?) = launchCountrySelectionDialog(countryNameCode)

/** The picker's package-private selection setter. */
internal fun CountryCodePicker.setSelectedCountry(country: CCPCountry?) {
    // The setter is not public, so it is reached by reflection; a null country is passed on to it
    // unchanged.
    CountryCodePicker::class.java.getDeclaredMethod("setSelectedCountry", CCPCountry::class.java)
        .apply { isAccessible = true }.invoke(this, country)
}
