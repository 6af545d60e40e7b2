package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

// The compose runtime under the names the lowered store locator gives it.

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** The composer's empty slot marker. */
object ComposerConstants {
    @JvmField val empty: Any = Composer.Empty
}

/** The snapshot mutation policies. */
object RuntimeToken {
    @JvmField val structuralEquality: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** State, node updates and side effects in the static form the lowered code calls. */
object ComposeRuntime {
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>) = androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun <T, V> updateNode(composer: Composer, value: V, block: T.(V) -> Unit) = k0.d_2.X(composer, value, block)

    /** SideEffect(effect): [effect] runs after the composition is applied. */
    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) = k0.d_2.h(effect, composer)
}
