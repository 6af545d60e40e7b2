package storage

/** The stored customer and currency, under the name the account screen reads them by. */
typealias CustomerStorage = pricing.VennSharedPreferences

/** The stored language and country selection, under the name the account screen reads them by. */
typealias LanguageStorage = pricing.LocaleSharedPreferences
