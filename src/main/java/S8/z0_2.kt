package S8

import com.google.common.collect.ImmutableMap

/** Guava's ImmutableMap, in the static form the wallet card calls: [k] is ImmutableMap.of(key, value). */
object z0_2 {
    @JvmStatic
    fun <K : Any, V : Any> k(key: K, value: V): ImmutableMap<K, V> = ImmutableMap.of(key, value)
}
