package k0

import androidx.compose.ui.node.Ref

/** Compose ui's Ref value under its R8 field name, as the lowered files that import k0.* read it. */
val <T> Ref<T>.a: T? get() = value
