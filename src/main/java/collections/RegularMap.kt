package collections

import java.util.Collections

/** Fixed maps the object graph builds from alternating keys and values. */
object RegularMap {
    /** An unmodifiable map of the first [size] key/value pairs of [keysAndValues], in order. */
    @JvmStatic
    fun create(size: Int, keysAndValues: Array<Any?>, existing: Any?): Map<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>(size)
        for (i in 0 until size) {
            map[keysAndValues[2 * i]] = keysAndValues[2 * i + 1]
        }
        return Collections.unmodifiableMap(map)
    }
}
