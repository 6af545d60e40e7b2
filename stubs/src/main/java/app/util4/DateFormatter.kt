// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the ISO-8601 form (UTC) in which the SDK writes its dates.
package app.util4

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateFormatter {
    @JvmStatic
    fun formatDate(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
}
