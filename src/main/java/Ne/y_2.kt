package Ne

/** The loyalty module's label style holder ([FilterState]) under the name ProductOptionsContent gives it. */
typealias y_2 = FilterState
