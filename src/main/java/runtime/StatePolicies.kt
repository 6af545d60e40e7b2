package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Compose's state mutation policies, as the lowered item lambdas name them. */
object StatePolicies {
    /** Two values are the same state when they are equal. */
    @JvmStatic
    fun <T> structural(): SnapshotMutationPolicy<T> = structuralEqualityPolicy()
}
