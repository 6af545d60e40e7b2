/*
 * Acts as a lazy initializer: kind 0 reads the fragment's tab item id argument, and any other kind
 * returns the fragment.
 */
package app.booking

class TabIdArgumentLambda(
    private val fragment: CalendarFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
        else -> fragment
    }
}
