package venn

/** The app's preferences. */
typealias VennPreferences = pricing.VennSharedPreferences
