package app.filter.ui

import com.dorravex.model.api.product.Product
import app.filters.FilterItem
import U0.d
import U0.f
import U0.g
import androidx.compose.ui.layout.Placeable

/**
 * Packs several one-argument actions into one Function1 over a shared list, chosen by kind. Kind 0
 * hashes a FilterItem by index, kinds 2 and 3 only read an element, and kind 7 tests whether a
 * product's handle is in the list. Every other kind walks the list in order and hands each
 * element, cast to Placeable, to the given PlacementScope at offset (0, 0) through d, f or g.
 */
class ListActionLambda : Function1<Any?, Any?> {
    /**
     * Stored by reference, so later changes to the caller's list show up in subsequent
     * invocations.
     */
    private val items: ArrayList<Any?>
    // Selects which of the merged actions invoke() runs.
    private val kind: Int

    constructor(items: ArrayList<Any?>, kind: Int) {
        this.kind = kind
        this.items = items
    }

    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val index = (arg as Number).toInt()
                // Example: arg 2 returns the hash code of items[2]; a non-FilterItem there throws
                // ClassCastException.
                return (this.items[index] as FilterItem).hashCode()
            }
            1 -> {
                val m = arg as Placeable.PlacementScope
                val size = this.items.size
                // Every element must be a Placeable or the cast throws. Each one goes at offset (0, 0).
                for (i in 0 until size) {
                    val placeable = this.items[i] as Placeable
                    m.d(placeable, 0, 0)
                }
                return Unit
            }
            2 -> {
                (arg as Number).toInt()?.also { items[it] }
                return null
            }
            3 -> {
                (arg as Number).toInt()?.let { items[it] }
                return null
            }
            4 -> {
                val m = arg as Placeable.PlacementScope
                val size = this.items.size
                for (i in 0 until size) {
                    val placeable = this.items[i] as Placeable
                    m.g(placeable, 0, 0)
                }
                return Unit
            }
            5 -> {
                val m = arg as Placeable.PlacementScope
                val size = this.items.size
                for (i in 0 until size) {
                    val placeable = this.items[i] as Placeable
                    m.f(placeable, 0, 0)
                }
                return Unit
            }
            6 -> {
                val m = arg as Placeable.PlacementScope
                val size = this.items.size
                for (i in 0 until size) {
                    val placeable = this.items[i] as Placeable
                    m.d(placeable, 0, 0)
                }
                return Unit
            }
            7 -> {
                val product = arg as Product
                // True only when some element equals the handle; the list is scanned linearly.
                return this.items.contains(product.handle)
            }
            8 -> {
                val m = arg as Placeable.PlacementScope
                val size = this.items.size
                for (i in 0 until size) {
                    val placeable = this.items[i] as Placeable
                    m.f(placeable, 0, 0)
                }
                return Unit
            }
            else -> {
                // Reached by any kind other than 0 to 8, including negative ones.
                val m = arg as Placeable.PlacementScope
                val lastIndex = this.items.size - 1
                // An empty list gives lastIndex -1, so the guard skips the loop.
                if (lastIndex >= 0) {
                    for (i in 0..lastIndex) {
                        val placeable = this.items[i] as Placeable
                        m.f(placeable, 0, 0)
                    }
                }
                return Unit
            }
        }
    }
}
