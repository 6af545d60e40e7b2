package anr

import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

/** The SDK's not-responding report: started once a process; [sendReports] hands on what the detector recorded. */
object AnrHandler {
    @JvmField
    val started = AtomicBoolean(false)

    /** Logs each main-thread stall that the detector recorded, then forgets them. */
    @JvmStatic
    fun sendReports() {
        synchronized(AnrDetector.reports) {
            AnrDetector.reports.forEach { Log.w("AnrHandler", "main thread not responding:\n$it") }
            AnrDetector.reports.clear()
        }
    }
}
