package com.google.android.material.datepicker

import android.icu.text.DateFormat
import android.icu.util.TimeZone
import java.util.Locale

/** The date picker's UTC date formats (as the library's UtcDates makes them), under the name the hub calls. */
object A_2 {
    /** The locale's best format for the skeleton [pattern], in UTC. */
    @JvmStatic
    fun b(pattern: String, locale: Locale): DateFormat =
        DateFormat.getInstanceForSkeleton(pattern, locale).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
