package collection

/** A cache of at most [maxSize] entries that evicts the least recently used one. */
class LruCache(maxSize: Int = 16) {
    private val cache = androidx.collection.LruCache<Any, Any>(maxSize)

    fun get(key: Any): Any? = cache.get(key)

    fun put(key: Any, value: Any): Any? = cache.put(key, value)
}
