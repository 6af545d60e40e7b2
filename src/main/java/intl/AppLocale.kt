package intl

/** Compose's locale and locale list (ui-text, served). */
typealias AppLocale = androidx.compose.ui.text.intl.Locale

/** Compose's locale of a platform locale. */
fun AppLocale(locale: java.util.Locale): AppLocale = AppLocale(locale.toLanguageTag())
