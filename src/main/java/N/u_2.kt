package N

/** A Box's measure policy (foundation's package-private BoxMeasurePolicy), whose content alignment a Box's placement reads. */
typealias u_2 = androidx.compose.ui.layout.MeasurePolicy
