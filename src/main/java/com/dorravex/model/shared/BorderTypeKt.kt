package com.dorravex.model.shared

/**
 * Reading a border type from the config.
 */
object BorderTypeKt {
    /** The border type named in the config ("box", "underline"); null for an unknown name. */
    @JvmStatic
    fun toBorderType(name: String): BorderType? = BorderType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
}
