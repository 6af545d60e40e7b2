/*
 * Binds a two-argument filter callback to one FilterGroupState and FilterItem, so the callback can
 * run later as a no-argument function. Every id, 0 or otherwise, makes the same call with the
 * stored pair.
 */
package app.ui.compose

import app.filters.FilterGroupState
import app.filters.FilterItem
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class ActionRunnable(
    private val function: Function2<FilterGroupState, FilterItem, Unit>,
    private val state: FilterGroupState,
    private val item: FilterItem,
    private val id: Int
) : Function0<Unit> {

    override fun invoke() {
        when(id) {
            0 -> {
                function.invoke(state, item)
            }

            else -> {
                function.invoke(state, item)
            }
        }
    }
}
