@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package u0

/** A saveable state holder's registry for one key (compose-runtime-saveable, internal) under the name the lowered holder uses. */
internal typealias f_2 = androidx.compose.runtime.saveable.SaveableStateHolderImpl.RegistryHolder
