package u0

/** Compose's saveable state registry, as the lowered files name it. */
typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
