package e5

/** The Tordanix event types under the name the lowered logout uses. */
typealias d_2 = event.AnalyticsEvent
