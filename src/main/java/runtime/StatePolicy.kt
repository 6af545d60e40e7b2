package runtime

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** A snapshot state of any value. */
typealias MutableStateImpl = MutableState<Any?>

/** Snapshot states' mutation policies. */
object StatePolicy {
    /** Equal values (==) are no change. */
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
