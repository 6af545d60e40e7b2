package products

import com.dorravex.model.api.Category

/**
 * The category lists' index lambdas by kind: 14 a category's key (its id, else its index), 15 its content type,
 * 16 whether an index is not the last one (separators go between items). It takes any Number, so it is also a
 * lazy grid's `(Int) -> Any` key and content type; its Int form answers kind 16's test as a Boolean.
 */
class IndexedItemLambda(private val items: List<*>, private val kind: Int) : (Number) -> Any {
    override fun invoke(p1: Number): Any {
        val index = p1.toInt()
        return when (kind) {
            14 -> (items[index] as? Category)?.id?.takeIf { it.isNotEmpty() } ?: index
            15 -> "category"
            else -> index != items.size - 1
        }
    }

    /** Kind 16 (and the other kinds' Boolean reading): the index is not the last one. */
    operator fun invoke(index: Int): Boolean = invoke(index as Number) as? Boolean ?: (index != items.size - 1)
}
