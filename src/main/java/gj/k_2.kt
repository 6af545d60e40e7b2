package gj

import kotlin.reflect.jvm.internal.impl.utils.CollectionsKt

/** kotlin-reflect's collection utilities, as the lowered files call them. */
object k_2 {
    /** compact(): the list as an empty, single or trimmed list. */
    @JvmStatic
    fun <T> e(list: ArrayList<T>): List<T> = CollectionsKt.compact(list)
}
