/*
 * Supplies the current moment as a Date, read from Sentry's DateUtils.
 */
package time

import io.sentry.DateUtils
import java.util.Date

object TimeSource {
    /** Now, in UTC. */
    @JvmStatic
    fun now(): Date = DateUtils.getCurrentDateTime()
}
