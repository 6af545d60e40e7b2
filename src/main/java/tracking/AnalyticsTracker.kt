package tracking

import tordanix.EventTracker
import tordanix.Tordanix

/** The started client; throws while the SDK is not initialised. */
fun EventTracker.Companion.requireInstance(): EventTracker = Tordanix.requireInstance()
