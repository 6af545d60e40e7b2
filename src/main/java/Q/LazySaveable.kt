package Q

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * The lazy layout's state holder slot made for [parentRegistry] with the values [restored] for it (the saver's
 * restore form); the slot's holder is set by the composition that owns it.
 */
@Suppress("UNUSED_PARAMETER")
fun T_2(parentRegistry: SaveableStateRegistry?, restored: Map<String, List<Any?>>): T_2 = T_2()
