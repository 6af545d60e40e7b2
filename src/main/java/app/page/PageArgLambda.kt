package app.page

/**
 * Reads one of the page screen's arguments (as NavigationUtils.showPage puts them): kind 6 the
 * page id ("payload"), kind 5 the tab bar item to highlight ("BUNDLE_TAB_BAR_ITEM_ID", null when
 * missing or not an Int).
 */
class PageArgLambda(
    private val fragment: PageFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val arguments = fragment.requireArguments()
        return when (kind) {
            6 -> arguments.getString("payload") ?: ""
            else -> arguments.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
        }
    }
}
