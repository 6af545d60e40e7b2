package support

import android.os.Handler

/** The client metrics being gathered: the drops by source, the time window, the storage and the namespace. */
class MetricsBuilder {
    @JvmField var sources: Any? = ArrayList<Any?>()
    @JvmField var reportWindow: Any? = null
    @JvmField var storage: Any? = null
    @JvmField var namespace: Any? = null
}

/** Launches the in-app review flow; [handler] takes the flow's result. */
class ReviewLauncher(@JvmField val handler: Any? = Handler(android.os.Looper.getMainLooper()))
