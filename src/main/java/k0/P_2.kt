package k0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The snapshot mutation policies the lowered code passes to mutableStateOf. */
object P_2 {
    /** structuralEqualityPolicy(): a write that equals the current value changes nothing. */
    @JvmField
    val f: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** neverEqualPolicy(): every write counts as a change. */
    @JvmField
    val c: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}
