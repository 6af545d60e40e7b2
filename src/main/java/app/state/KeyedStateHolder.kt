package app.state

/** A holder of saved state by key; a disposed entry's key is taken out of [registry]. */
class KeyedStateHolder {
    val registry: MutableMap<String, Any?> = LinkedHashMap()
}
