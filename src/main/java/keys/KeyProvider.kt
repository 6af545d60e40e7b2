package keys

/** The key an item is kept under. */
fun interface KeyProvider {
    fun getKey(entity: Any?): Any?
}
