package config

import app.core2.StoreLocationManager
import java.util.Locale

/** The store's locale source (the activity's localeUtil is the StoreLocationManager). */
typealias LocaleUtil = StoreLocationManager

/** The locale of the selected store, that labels are upper-cased in. */
fun LocaleUtil.locale(): Locale = getSelectedLocale()
