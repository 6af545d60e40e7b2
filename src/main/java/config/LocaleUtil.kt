package config

import app.core2.StoreLocationManager
import java.util.Locale

/** The locale of the selected store, that labels are upper-cased in. */
fun StoreLocationManager.locale(): Locale = getSelectedLocale()
