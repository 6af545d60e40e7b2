@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package Q

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/*
 * Stand-ins for foundation's lazy layout internals (LazyLayoutItemContentFactory, its cached item content, the
 * lazy layout measure scope and the saveable state holder slot), which foundation keeps
 * internal; the lowered lazy layout bodies of ScreenLambda2 (kinds 22-24) run on these.
 */

/** The item content factory: a the state holder of the items' saved state, b the current item provider. */
class x_2(val a: SaveableStateHolder, val b: () -> LazyLayoutItemProvider)

/** One item's cached content: a its key, c the index it was last found at. */
class w_2(val a: Any, var c: Int)

/** The lazy layout measure scope: the factory's items measured in the subcompose scope. */
class B_2(val a: x_2, val b: SubcomposeMeasureScope) : SubcomposeMeasureScope by b

/** The lazy layout's state holder slot, b set by the composition that owns it; c the keys composed before, whose saved state is kept. */
class T_2 {
    val b: MutableState<Any?> = mutableStateOf(null)
    val c: MutableSet<Any?> = mutableSetOf()
}
