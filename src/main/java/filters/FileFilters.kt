/*
 * Selects one kind of the SDK's stored report files from a folder listing, by the kind number
 * fixed at construction.
 */
package filters

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/** Picks the SDK's stored report files of one kind (4: crash shield reports). */
class FileFilters(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File?, name: String): Boolean {
        // Kinds outside 1 to 4, such as 0, fall to the crash report prefix.
        val prefix = when (kind) {
            4 -> InstrumentUtility.CRASH_SHIELD_PREFIX
            3 -> InstrumentUtility.THREAD_CHECK_PREFIX
            2 -> InstrumentUtility.ANR_REPORT_PREFIX
            1 -> InstrumentUtility.ANALYSIS_REPORT_PREFIX
            else -> InstrumentUtility.CRASH_REPORT_PREFIX
        }
        return name.startsWith(prefix) && name.endsWith(".json")
    }
}
