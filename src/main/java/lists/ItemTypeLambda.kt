package lists

/** The content type of the item at an index: the class of the list's element there. */
class ItemTypeLambda(val list: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = list[index]?.javaClass
}
