package collections

import dagger.internal.MapBuilder

/** A map built by puts, sized for the expected number of entries (Dagger's MapBuilder). */
class LaneTable(expectedSize: Int) {
    private val builder = MapBuilder.newMapBuilder<String, Any>(expectedSize)

    fun put(key: String, value: Any): LaneTable = apply { builder.put(key, value) }

    /** An unmodifiable map of the entries put so far, in put order. */
    fun build(): Map<String, Any> = builder.build()
}
