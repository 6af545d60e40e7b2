package f

/** The activity's back-press callback under its obfuscated name (androidx.activity, served). */
typealias c_2 = androidx.activity.OnBackPressedCallback
