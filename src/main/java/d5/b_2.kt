package d5

/** The Tordanix analytics client under the name the lowered logout uses ([a]: its instance). */
typealias b_2 = tordanix.EventTracker
