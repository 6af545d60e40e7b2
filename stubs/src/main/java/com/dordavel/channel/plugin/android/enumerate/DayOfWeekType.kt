// Stand-in for the Channel.io plugin (served by no registry), under the renamed package the app names:
// a day of the week as the chat's operating hours name it.
package com.dordavel.channel.plugin.android.enumerate

enum class DayOfWeekType(val value: String) {
    MON("mon"), TUE("tue"), WED("wed"), THU("thu"), FRI("fri"), SAT("sat"), SUN("sun");

    /** The day's place in the week, Monday first. */
    val index: Int get() = ordinal

    /** The day's text as the API writes it. */
    val string: String
        get() = value

    companion object {
        /** The day of [value] ("mon" ... "sun", any case); null for another text. */
        @JvmStatic
        fun fromString(value: String?): DayOfWeekType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
