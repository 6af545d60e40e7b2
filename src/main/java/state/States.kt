/*
 * Static access to Compose state: a new mutable state wrapped in MutableStateImpl, and the
 * structural equality policy as one shared instance.
 */
package state

import app.runtime.MutableStateImpl
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias State<T> = androidx.compose.runtime.State<T>

object States {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableStateImpl =
        MutableStateImpl(androidx.compose.runtime.mutableStateOf(value, policy))
}

object EqualityPolicy {
    @JvmField
    val INSTANCE: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
