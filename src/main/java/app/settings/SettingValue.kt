package app.settings

/** A settings row's value: shown with its choices (ShowValue), or hidden (HiddenValue). */
abstract class SettingValue

/** A settings row the store does not offer. */
object HiddenValue : SettingValue()

/** A shown settings row: its value and the values it can take. */
typealias ShowValue = Show
