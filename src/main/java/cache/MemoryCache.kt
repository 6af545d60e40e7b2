package cache

import android.util.LruCache

/** A memory cache of at most [maxSize] bytes' worth of entries. */
class MemoryCache(maxSize: Int) : LruCache<Any, Any>(maxSize)

object CacheUtils {
    /** Builds a cache key from its parts. */
    @JvmField
    val keyBuilder: (Array<out Any?>) -> String = { parts -> parts.joinToString("|") }
}
