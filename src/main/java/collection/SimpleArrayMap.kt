package collection

/**
 * A map over two arrays: [hashes] holds the keys' hash codes in order, [array] each key and its value
 * side by side; [size] entries are in use.
 */
class SimpleArrayMap {
    @JvmField
    var hashes: IntArray = ContainerHelpers.EMPTY_INTS

    @JvmField
    var array: Array<Any?> = ContainerHelpers.EMPTY_OBJECTS

    @JvmField
    var size: Int = 0

    private fun indexOf(key: Any?): Int {
        val hash = key?.hashCode() ?: 0
        for (i in 0 until size) {
            if (hashes[i] == hash && array[i shl 1] == key) return i
        }
        return -1
    }

    fun get(key: Any?): Any? {
        val index = indexOf(key)
        return if (index >= 0) array[(index shl 1) + 1] else null
    }

    /** Stores [value] under [key]; returns the value it replaced. */
    fun put(key: Any?, value: Any?): Any? {
        val index = indexOf(key)
        if (index >= 0) {
            val old = array[(index shl 1) + 1]
            array[(index shl 1) + 1] = value
            return old
        }
        val hash = key?.hashCode() ?: 0
        var at = 0
        while (at < size && hashes[at] <= hash) at++
        if (size == hashes.size) {
            val capacity = if (size < 4) 4 else size * 2
            hashes = hashes.copyOf(capacity)
            array = array.copyOf(capacity shl 1)
        }
        System.arraycopy(hashes, at, hashes, at + 1, size - at)
        System.arraycopy(array, at shl 1, array, (at + 1) shl 1, (size - at) shl 1)
        hashes[at] = hash
        array[at shl 1] = key
        array[(at shl 1) + 1] = value
        size++
        return null
    }
}
