package app.blog.bottomsheet

import filterdata.FilterItem

/**
 * The callback that app.filters.FilterCallbackLambda calls with a filter item (it names it BranchLambda, a name the
 * blog tag sheet's LazyListScope lambda holds here).
 */
fun interface FilterItemCallback {
    operator fun invoke(item: FilterItem)
}
