package runtime

// Compose runtime's effect scope, states and snapshot list under the names the lowered callbacks use.

typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope
typealias SnapshotMutableState = androidx.compose.runtime.MutableState<*>
typealias ValueState = androidx.compose.runtime.State<*>
