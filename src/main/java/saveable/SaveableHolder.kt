package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/**
 * A remembered value that is saved through [saver] into [registry] (rememberSaveable's holder; the runtime keeps
 * its own private). The store locator hub's kind 28 saves [value].
 */
class SaveableHolder(var saver: Saver<Any?, Any>, var registry: SaveableStateRegistry?, var value: Any?) : SaverScope {
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true
}
