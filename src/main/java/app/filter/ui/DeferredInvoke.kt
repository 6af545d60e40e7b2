/*
 * Packs three unrelated no-argument actions into one Function0, chosen by kind, which each
 * constructor fixes. The same fields carry different objects per kind, so each branch of invoke()
 * must cast them back exactly as its constructor stored them. Kind 0 applies a callback to a list
 * element, kind 1 stores an index, reports it and clears a flag, and kind 2 starts a lookup from
 * the view's root.
 */
package app.filter.ui

import android.view.View
import filters.FilterGroupState
import k0.X_2
import k0.b0_2
import app.brands.compose.ScrollToItemAction
import views.ViewFinder
import k0.*
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref

class DeferredInvoke : Function0<Unit> {
    // Selects which of the merged actions invoke() runs.
    private val kind: Int

    private val receiver: Any?
    private val index: Int
    private val callback: Any?
    private val state: Any?

    constructor(view: View, owner: Ref<Any?>, index: Int, ref: b0_2) {
        this.kind = 2
        this.receiver = view
        this.index = index
        this.callback = owner
        this.state = ref
    }

    constructor(ref: b0_2, n: Int, callback: (Int?) -> Unit, state: X_2<Boolean>) {
        this.kind = 1
        this.receiver = ref
        this.index = n
        this.callback = callback
        this.state = state
    }

    constructor(callback: (FilterGroupState?, Any?) -> Unit, state: FilterGroupState, list: List<*>, n: Int) {
        this.kind = 0
        this.receiver = callback
        this.index = n
        this.callback = state
        this.state = list
    }

    override fun invoke(): Unit {
        when (this.kind) {
            0 -> {
                // Throws IndexOutOfBoundsException when index is outside the list captured at
                // construction.
                val list = this.state as List<*>
                val item = list[this.index]
                @Suppress("UNCHECKED_CAST")
                val fn = this.receiver as (FilterGroupState?, Any?) -> Unit
                fn(this.callback as FilterGroupState?, item)
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = this.receiver as b0_2
                // The callback gets ref.value read back after this assignment, not the raw index.
                ref.value = this.index
                @Suppress("UNCHECKED_CAST")
                val onSelect = this.callback as (Int?) -> Unit
                onSelect(ref.value)
                @Suppress("UNCHECKED_CAST")
                val state = this.state as X_2<Boolean>
                // Runs after the callback, so the callback still sees the flag as true.
                state.value = false
                return Unit
            }
            else -> {
                val root = (this.receiver as View).rootView
                // Throws if the Ref holds null or anything other than LayoutCoordinates.
                val holder = (this.callback as Ref<Any?>).a as LayoutCoordinates
                @Suppress("UNCHECKED_CAST")
                val action = ScrollToItemAction(this.state as b0_2, 3)
                ViewFinder.find(root, holder, this.index, action)
                return Unit
            }
        }
    }
}
