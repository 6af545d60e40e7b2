/*
 * Adapts a FilterItem callback into a no-argument function that calls it with the stored item, and
 * every index value leads to that same call.
 */
package app.filters

import filterdata.FilterItem
import app.blog.bottomsheet.FilterItemCallback as BranchLambda

class FilterCallbackLambda(
    private val callback: BranchLambda,
    private val state: FilterItem,
    private val index: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (index) {
            0 -> callback(state)
            else -> callback(state)
        }
    }
}
