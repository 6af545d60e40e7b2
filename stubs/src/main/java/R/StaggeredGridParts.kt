// Stand-in for compose-foundation's lazy staggered grid internals (library-private in 1.7.6): the
// state's last measure result and lane assignments, as the R8-merged lane walk (ViewModelActionReference
// kind 7) reads them.
package R

import androidx.compose.runtime.State

/** Which items take the full width of the grid. */
class StaggeredSpanProvider(private val fullSpanItems: Set<Int>) {
    fun Q(index: Int): Boolean = index in fullSpanItems
}

/** A measure result: its span provider. */
class n_2(val h: StaggeredSpanProvider)

/**
 * The lane of each item from index [b] on, kept in [d] (-1: not assigned yet, -2: full span).
 */
class StaggeredLaneInfo {
    var b: Int = 0
    var d: IntArray = IntArray(16) { -1 }

    /** Makes room for items up to [index]. */
    fun j(index: Int) {
        val needed = index - b + 1
        if (needed > d.size) {
            d = d.copyOf(maxOf(needed, d.size * 2)).also { it.fill(-1, d.size) }
        }
    }

    /** The lane of [item], or -1 when it has none. */
    fun p(item: Int): Int = if (item - b in d.indices) d[item - b] else -1

    /** The nearest item before [item] placed in [lane], or -1. */
    fun k(item: Int, lane: Int): Int {
        for (i in item - 1 downTo b) {
            if (c(i, lane)) return i
        }
        return -1
    }

    /** Whether [item] is placed in [lane]. */
    fun c(item: Int, lane: Int): Boolean {
        val assigned = p(item)
        return assigned == lane || assigned == -2
    }
}

/** A staggered grid's state: its last measure result and its lanes. */
class x_2(val b: State<Any?>, val c: StaggeredLaneInfo)
