package tordanix

/** The analytics SDK's client, as the application and the analytics tracker name it. */
typealias TordanixClient = EventTracker
