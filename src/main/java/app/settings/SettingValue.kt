package app.settings

/** A settings row's value: shown with its choices (Show), or hidden (HiddenValue). */
abstract class SettingValue

/** A settings row the store does not offer. */
object HiddenValue : SettingValue()
