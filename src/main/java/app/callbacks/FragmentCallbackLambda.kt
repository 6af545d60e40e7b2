package app.callbacks

import loyalty.ui.LoyaltyFragment

/** A fragment's one-argument module callback; kind 1: a loyalty page module's search, which opens the search results for the term. */
class FragmentCallbackLambda(private val fragment: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(term: Any?) {
        (fragment as LoyaltyFragment).router.showSearchFilters(term as String, true)
    }
}
