package runtime

import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Snapshot states' mutation policies: equal values are no change (structural), or every write is one (neverEqual). */
object RuntimeMarker {
    @JvmField val structuralPolicy = structuralEqualityPolicy<Any?>()
    @JvmField val neverEqualPolicy = neverEqualPolicy<Any?>()
}
