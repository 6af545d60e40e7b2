/*
 * Implements three callbacks in one Function1 class, selected by the caseId that each secondary
 * constructor sets. Two cases run inside a placement scope and place measured Placeables. The
 * third receives one interval at a time and writes item keys for the part of the interval that
 * falls inside a fixed index window. It writes them both into a MutableIntObjectMap and into a
 * KeyIndexMap's key array.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.auth

import androidx.collection.MutableIntObjectMap
import intervals.DefaultLazyKey
import intervals.Interval
import keys.KeyIndexMap
import kotlin.jvm.internal.Lambda
import measure.LayoutMeasurer_
import measure.Placeable
import packing.IntPacking
import units.LayoutDirection

@Suppress("UNCHECKED_CAST")
class PlaceablesLambda private constructor(
    val caseId: Int, // 0 = aligned placement of children, 1 = key index map filling, 2 = stacked placement of two placeables
    val startIndex: Int,
    val endIndex: Int,
    val items: Any?,
    val source: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(
        startIndex: Int,
        endIndex: Int,
        keyMap: MutableIntObjectMap<Any?>,
        keyIndexMap: KeyIndexMap,
    ) : this(1, startIndex, endIndex, keyMap, keyIndexMap)

    // Places each non-null placeable at x = 0 and the given y offset
    constructor(
        placeable: Placeable?,
        startIndex: Int,
        endPlaceable: Placeable?,
        endIndex: Int,
    ) : this(2, startIndex, endIndex, placeable, endPlaceable)

    /**
     * In this case startIndex and endIndex carry the width and height of the space that each
     * placeable is aligned within.
     */
    constructor(
        items: Array<Placeable?>,
        source: ActivityComponentImpl,
        startIndex: Int,
        endIndex: Int,
    ) : this(0, startIndex, endIndex, items, source)

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val u_ = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                for (placeable in items as Array<Placeable?>) {
                    if (placeable != null) {
                        // Size and space are packed into longs and always aligned as
                        // left-to-right. The result packs x in the high 32 bits and y in the low
                        // 32: x = 10, y = 20 unpacks to 10 by shr 32 and to 20 by the mask.
                        val applySpecAccount = (source as ActivityComponentImpl).rootScope.contentAlignment.align(
                            IntPacking.packIntPair(placeable.width, placeable.height),
                            IntPacking.packIntPair(startIndex, endIndex),
                            LayoutDirection.Ltr,
                        )
                        LayoutMeasurer_.place(
                            u_,
                            placeable,
                            (applySpecAccount shr 32).toInt(),
                            (applySpecAccount and 0xFFFFFFFFL).toInt(),
                        )
                    }
                }
                Unit
            }

            1 -> {
                val interval = p1 as Interval
                val key = interval.value.key
                val b = startIndex
                val a = interval.startIndex
                // The window is intersected with the interval's global range [a, a + size - 1].
                // Example: window 5..12 and an interval starting at 10 with size 5 give indices
                // 10..12, local 0..2. An empty intersection writes nothing.
                var max = maxOf(b, a)
                val last = interval.size + a - 1
                val min = minOf(endIndex, last)

                if (max <= min) {
                    while (true) {
                        // Falls back to DefaultLazyKey of the global index when the interval has
                        // no key function or that function returns null.
                        val o1 = key?.invoke(max - a) ?: DefaultLazyKey(max)
                        (items as MutableIntObjectMap<Any?>).set(max, o1)

                        val keyIndexMap = source as KeyIndexMap
                        // The array is offset by keysStartIndex, so the window has to lie inside
                        // the range this array covers.
                        keyIndexMap.keys[max - keyIndexMap.keysStartIndex] = o1

                        if (max == min) break
                        max++
                    }
                }
                Unit
            }

            else -> {
                val u_ = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                val d1 = items as Placeable?
                if (d1 != null) LayoutMeasurer_.place(u_, d1, 0, startIndex)
                val d2 = source as Placeable?
                if (d2 != null) LayoutMeasurer_.place(u_, d2, 0, endIndex)
                Unit
            }
        }
    }
}
