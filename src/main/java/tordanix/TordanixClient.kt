package tordanix

/** The analytics SDK's client, as the application and the analytics tracker name it. */
typealias TordanixClient = EventTracker

/** The shared client, created on first access (not yet initialised). */
val EventTracker.Companion.lazyInstance: Lazy<EventTracker>
    get() = instance

/** The started client; throws while the SDK is not initialised. */
fun EventTracker.Companion.instance(): EventTracker = Tordanix.requireInstance()
