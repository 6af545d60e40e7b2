package cache

import common.Holder

/** A map in access order that keeps at most its owner's size entries, dropping the least recently used. */
class LruMap(private val owner: Holder, capacity: Int) : LinkedHashMap<Any?, Any?>(capacity, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > owner.size
}
