package keyed

import entries.TrackedEntry

/** A registry of entries by key (the merged helper's kind 16 keeps the latest entry per key). */
interface KeyedRegistry

/** The key an entry is kept under. */
fun interface KeyResolver {
    fun keyOf(entry: TrackedEntry): Any
}
