package app.keys

/**
 * A lazy list row's content type, as `items(list)` builds it for the rows of [items] (kind 11 a category's
 * children, 22 the store locations): the list's item at the index, whose content type is the default, none.
 */
class ItemKeyLambda(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
