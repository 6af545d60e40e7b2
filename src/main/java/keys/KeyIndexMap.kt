package keys

/**
 * The key side of a lazy layout's key-to-index map over its near range (the library's own is internal): one key
 * slot per index from keysStartIndex on, which the merged key-filling lambda writes.
 */
class KeyIndexMap(val keys: Array<Any?>, val keysStartIndex: Int)
