package runtime

import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** A remembered snapshot state of any value. */
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>

/** Snapshot states' mutation policies: equal values are no change (structural), or every write is one (neverEqual). */
object RuntimeMarker {
    @JvmField val structuralPolicy = structuralEqualityPolicy<Any?>()
    @JvmField val neverEqualPolicy = neverEqualPolicy<Any?>()
}
