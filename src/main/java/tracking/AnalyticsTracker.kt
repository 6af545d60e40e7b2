package tracking

import tordanix.EventTracker
import tordanix.Tordanix

/** The analytics SDK's client, as the lifecycle observer names it. */
typealias AnalyticsTracker = EventTracker

/** The started client; throws while the SDK is not initialised. */
fun EventTracker.Companion.requireInstance(): EventTracker = Tordanix.requireInstance()
