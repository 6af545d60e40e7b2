package prefs

/** The preference writer under the name the lowered OTP answer uses. */
typealias PreferenceWriter = preferences.PreferenceWriter
