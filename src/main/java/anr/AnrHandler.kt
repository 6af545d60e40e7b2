package anr

import com.facebook.internal.instrument.anrreport.ANRHandler
import java.util.concurrent.atomic.AtomicBoolean

/**
 * facebook-core's not-responding report handler (served) under the name the merged callbacks use: [started]
 * is its private once-a-process flag (read by reflection), [sendReports] sends the stored reports.
 */
object AnrHandler {
    @JvmStatic
    val started: AtomicBoolean
        get() = ANRHandler::class.java.getDeclaredField("enabled").apply { isAccessible = true }.get(null) as AtomicBoolean

    @JvmStatic
    fun sendReports() = ANRHandler.sendANRReports()
}
