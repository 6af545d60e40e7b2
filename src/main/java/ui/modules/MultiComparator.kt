/*
 * Packs several unrelated orderings into one Comparator: mode selects the rule, and comparator
 * holds the single helper object that rule needs, cast to the expected type on each call. Modes 0
 * to 5 order these in turn: option items by their key's position in a layout map, threads,
 * products by a key function's text, semantics nodes in two ways, and toggle-group buttons. Any
 * other mode orders store stock locations by distance from a LatLng. A helper or element of the
 * wrong type for the mode fails with ClassCastException at compare time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.modules

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector
import app.ui.util.haversineDistance
import products.ProductItem
import java.util.Comparator
import kotlin.jvm.functions.Function1
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode

/**
 * Comparator whose ordering depends on [mode]; [comparator] holds the object that mode compares with.
 */
class MultiComparator(
    val comparator: Any?,
    val mode: Int,
) : Comparator<Any?> {

    /**
     * Wrapping a plain comparator selects mode 3, its semantics-node tie-break chain.
     */
    constructor(comparator: Comparator<Any?>) : this(comparator, 3)

    override fun compare(o1: Any?, o2: Any?): Int {
        when (mode) {
            0 -> {
                val identifierOption1 =
                    (o1 as OptionsSelectorItem).optionIdentifier
                // A key missing from the layout gives -1, so it sorts before every listed key; if
                // the layout itself is null, both positions are null and compareValues returns 0.
                val currentOption = (comparator as VOptionsSelector).layout
                    ?.entries?.indexOfFirst { it.key == identifierOption1 }
                val identifierOption2 =
                    (o2 as OptionsSelectorItem).optionIdentifier
                val currentOption2 = comparator.layout
                    ?.entries?.indexOfFirst { it.key == identifierOption2 }
                return compareValues(currentOption, currentOption2)
            }

            1 -> {
                if (o1 === o2) {
                    // Can happen when o1 and o2 are null or when o1 and o2 point to the same thread.
                    return 0
                }

                val c1 = o1 as Thread
                val c2 = o2 as Thread
                val thread = comparator as Thread

                // The helper thread always ranks last; all other threads follow by name in
                // descending order, because c2's name is compared to c1's.
                if (c1 === thread) {
                    return 1
                }

                if (c2 === thread) {
                    return -1
                }

                return c2.name.compareTo(c1.name)
            }

            2 -> {
                // Keys are compared as strings, so numeric keys order lexically: 10 sorts before
                // 9.
                val fn1 = (comparator as Function1<ProductItem, Any>)(o1 as ProductItem).toString()
                val fn2 = comparator(o2 as ProductItem).toString()
                return compareValues(fn1, fn2)
            }

            3 -> {
                // The wrapped comparator decides first; LayoutNode.L only breaks its ties.
                var result = (comparator as Comparator<Any?>).compare(o1, o2)
                if (result == 0) {
                    result = LayoutNode.L.compare(
                        (o1 as SemanticsNode).c,
                        (o2 as SemanticsNode).c,
                    )
                }
                return result
            }

            4 -> {
                // Mode 4 chains onto another MultiComparator and only falls back to the g values
                // when it reports a tie.
                val result = (comparator as MultiComparator).compare(o1, o2)
                return if (result == 0) {
                    compareValues(
                        (o1 as SemanticsNode).g,
                        (o2 as SemanticsNode).g,
                    )
                } else {
                    result
                }
            }

            5 -> {
                val b1 = o1 as MaterialButton
                val b2 = o2 as MaterialButton
                // The order is by o first, then isPressed with false before true, then child index
                // in the group, so buttons that tie on both keep layout order.
                var result = b1.o.compareTo(b2.o)
                if (result == 0) {
                    result = b1.isPressed.compareTo(b2.isPressed)
                    if (result == 0) {
                        val group = comparator as MaterialButtonToggleGroup
                        result = group.indexOfChild(b1).compareTo(group.indexOfChild(b2))
                    }
                }
                return result
            }

            else -> {
                val l1 = o1 as StoreStockLocation
                // A missing latitude or longitude is taken as 0.0, so such a location is ranked by
                // its distance from the point 0,0 instead of being rejected.
                val loc1 = LatLng(l1.latitude ?: 0.0, l1.longitude ?: 0.0)
                val distance1 = haversineDistance(comparator as LatLng, loc1)
                val l2 = o2 as StoreStockLocation
                val loc2 = LatLng(l2.latitude ?: 0.0, l2.longitude ?: 0.0)
                val distance2 = haversineDistance(comparator, loc2)
                return compareValues(distance1, distance2)
            }
        }
    }
}
