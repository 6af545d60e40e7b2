package filters

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/** The SDK's report files of one kind (5: error reports), by their name's prefix. */
class NameFilter(private val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean =
        name.matches(Regex("^${InstrumentUtility.ERROR_REPORT_PREFIX}[0-9]+\\.json$"))
}
