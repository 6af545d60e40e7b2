package cache

import android.graphics.Bitmap
import android.util.LruCache

/** A memory cache of at most [maxSize] bytes' worth of entries. */
class MemoryCache(maxSize: Int) : LruCache<Any, Any>(maxSize) {
    // A bitmap counts its bytes; an entry of any other kind counts as one.
    override fun sizeOf(key: Any, value: Any) = (value as? Bitmap)?.allocationByteCount ?: 1
}

object CacheUtils {
    /** Builds a cache key from its parts. */
    @JvmField
    val keyBuilder: (Array<out Any?>) -> String = { parts -> parts.joinToString("|") }
}
