package e

/** The activity's back dispatcher under the name the lowered back handler uses. */
typealias E_2 = androidx.activity.OnBackPressedDispatcher
