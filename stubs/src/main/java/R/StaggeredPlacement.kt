// Stand-in for compose-foundation's lazy staggered grid internals (library-private in 1.7.6): the measure
// context and a measured item, as the lowered item placement (ui.modules.SwitchLambda kind 14) reads them.
package R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

/** The measure context: [a] the grid's state, [i] the content offset (packed), [l] whether the layout is reversed. */
class k_2(val a: State, val i: Long, val l: Boolean) {
    /** The grid state's placement invalidator [s], read by each placement so that a change places again. */
    class State {
        val s: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
    }
}

/**
 * A measured item: [b] its key, [c] its placeables, [d] whether the grid is vertical, [h] its animations,
 * [k] the main axis size of the layout (-1 until positioned), [l] its offset (packed).
 */
class p_2(val b: Any?, val c: List<Any?>, val d: Boolean, val h: Animations) {
    var k: Int = -1
    var l: Long = 0L

    /** Positions the item at [offset] in a layout of [mainAxisLayoutSize]. */
    fun position(offset: Long, mainAxisLayoutSize: Int) {
        l = offset
        k = mainAxisLayoutSize
    }

    /** The item animations by key, one for each placeable; [a] the one of a placeable, or null. */
    class Animations {
        val byKey: MutableMap<Any?, List<Any?>> = HashMap()
        fun a(index: Int, key: Any?): Any? = byKey[key]?.getOrNull(index)
    }
}
