// The project's own names for kotlin-stdlib collection types and functions, as the decompiled files
// name them (R8-renamed). Each one hands on to the stdlib.
package kotlin.collections

/** A part of CollectionsKt: [c] is `listOf` of one element. */
object C_2 {
    @JvmStatic
    fun <T> c(element: T): List<T> = listOf(element)
}

/** A part of CollectionsKt: [k] is `lastIndex`. */
object D_2 {
    @JvmStatic
    fun k(list: List<*>): Int = list.lastIndex
}

/** A part of MapsKt: [p] is `toMutableMap` (a LinkedHashMap), [d] is `emptyMap`. */
object X_2 {
    @JvmStatic
    fun <K, V> p(map: Map<out K, V>): LinkedHashMap<K, V> = LinkedHashMap(map)

    @JvmStatic
    fun <K, V> d(): Map<K, V> = emptyMap()
}

/** The functions that Kotlin callers name on `CollectionsKt` (a facade class Kotlin code can't see). */
object CollectionsKt_K {
    /** `getOrNull`, with the index first. */
    @JvmStatic
    fun <T> W(index: Int, list: List<T>): T? = list.getOrNull(index)
}

/** Kotlin callers import `kotlin.collections.CollectionsKt`; as an alias it adds no class beside the stdlib's facade. */
typealias CollectionsKt = CollectionsKt_K
