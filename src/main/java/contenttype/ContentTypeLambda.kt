package contenttype

/**
 * A lazy list's content type for each item index, by [kind]: 19 a category row, 20 a suggested search,
 * 21 a carousel button (one type per list, so rows of one list share their compositions).
 */
class ContentTypeLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = if (index in items.indices) kind else null
}
