/*
 * Single-argument callbacks that only cast their argument to the type chosen by kind and then
 * discard it, so they work as do-nothing selection handlers. The companion keeps one shared
 * instance per kind. A value of the wrong type throws ClassCastException. Kinds 0, 1, 4 and 5 also
 * throw on null, and any kind above 7 behaves like 7.
 */
package home

import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductVariationState
import kotlin.jvm.internal.Lambda

/**
 * Every companion instance passes arity 1.
 */
class ItemSelectionHandler(arity: Int, val kind: Int) : Lambda<Unit>(arity), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as String
            1 -> p1 as ProductVariationState
            2 -> p1 as SellingPlan?
            3 -> p1 as Int?
            4 -> p1 as String
            5 -> p1 as ProductVariationState
            6 -> p1 as SellingPlan?
            else -> p1 as Int?
        }
    }

    companion object {
        @JvmField
        val noOpText = ItemSelectionHandler(1, 0)

        @JvmField
        val noOpVariationState = ItemSelectionHandler(1, 1)

        @JvmField
        val noOpSellingPlan = ItemSelectionHandler(1, 2)

        @JvmField
        val noOpInt = ItemSelectionHandler(1, 3)

        @JvmField
        val emptyText = ItemSelectionHandler(1, 4)

        @JvmField
        val emptyVariationState = ItemSelectionHandler(1, 5)

        @JvmField
        val emptySellingPlan = ItemSelectionHandler(1, 6)

        @JvmField
        val emptyInt = ItemSelectionHandler(1, 7)
    }
}
