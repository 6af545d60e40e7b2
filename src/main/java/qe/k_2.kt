package qe

/** The app's preferences as AppUtils' notifications permission screen takes them. */
typealias k_2 = pricing.VennSharedPreferences
