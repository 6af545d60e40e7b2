package u0

/** Compose's saveable state holder, as the lowered nav hosts name it. */
typealias g_2 = androidx.compose.runtime.saveable.SaveableStateHolder
