package metrics

import android.util.LongSparseArray

/** Values recorded by time (ms): a later record at the same time replaces the earlier one. */
class Metrics {
    @JvmField
    val values = LongSparseArray<Any?>()
}

object MetricsUtils {
    /** Records every entry of [entries] into [metrics]. */
    @JvmStatic
    fun record(metrics: Metrics, entries: LongSparseArray<*>) {
        synchronized(metrics.values) {
            for (i in 0 until entries.size()) metrics.values.put(entries.keyAt(i), entries.valueAt(i))
        }
    }
}
