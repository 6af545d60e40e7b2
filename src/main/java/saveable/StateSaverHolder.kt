package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/** Compose's saver scope. */
typealias SaverScope = androidx.compose.runtime.saveable.SaverScope

/** The savers states fall back on. */
object StateSaverHolder {
    /** Saves a value as it is (what a Bundle can hold). */
    @JvmField
    val defaultSaver: Saver<Any?, Any> = autoSaver()
}
