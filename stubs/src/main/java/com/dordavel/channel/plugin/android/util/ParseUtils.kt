// Stand-in for the Channel.io plugin (served by no registry): reads counts.
package com.dordavel.channel.plugin.android.util

object ParseUtils {
    /** [value] as an Int, or null where it is none. */
    @JvmStatic
    fun a(value: Any?): Int? = (value as? Number)?.toInt() ?: value?.toString()?.trim()?.toIntOrNull()

    /** Whether [count] is a positive count. */
    @JvmStatic
    fun b(count: Int): Boolean = count > 0
}
