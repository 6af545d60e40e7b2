package app.collect

/**
 * Builds a list by adding items in order; [build] hands back a read-only copy of what was added.
 */
class ListBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): ListBuilder {
        items.add(item)
        return this
    }

    fun build(): ReadOnlyList = ReadOnlyList.copyOf(items)
}

/** A list that can't be changed once made; [copyOf] takes a snapshot of another list. */
class ReadOnlyList private constructor(private val items: List<Any?>) : List<Any?> by items {
    companion object {
        @JvmStatic
        fun copyOf(list: List<Any?>): ReadOnlyList = list as? ReadOnlyList ?: ReadOnlyList(ArrayList(list))
    }
}
