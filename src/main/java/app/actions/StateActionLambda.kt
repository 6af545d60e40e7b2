package app.actions

import app.discover.ShopFragment
import com.dorravex.model.api.Category
import k0.X_2

/**
 * Two-argument callbacks picked by caseIndex. 27: the shop's tab tap (tab, index) on
 * [first] = the ShopFragment, with [second] = the holder of the categories the tabs come from.
 */
class StateActionLambda(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            else -> {
                val fragment = first as ShopFragment
                val categories = (second as X_2<*>).value as List<Category>
                fragment.shopViewModel.selectTab(p1 as Category, categories, (p2 as Number).toInt())
            }
        }
    }
}
