package interaction

/** An entry that waits in an [ObserverRegistry] for [value]. */
class ObserverEntry<T>(val value: T)

/** The entries still waiting; an entry leaves when its job completes. */
class ObserverRegistry {
    val entries = mutableListOf<ObserverEntry<*>>()

    fun remove(entry: ObserverEntry<*>): Boolean = entries.remove(entry)
}
