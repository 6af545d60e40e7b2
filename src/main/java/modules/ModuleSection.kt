package modules

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.dorravex.model.config.ModuleConfig
import runtime.callComposable

/** Written gap (in no file): a lowered composable that app/layout/ComposeSlotLambda.kt restarts, from its call shape. */
@Suppress("UNUSED_PARAMETER")
object ModuleSection {
    /** A module's section: its [content] slot, for the module [config] with its current [values]. */
    @JvmStatic
    fun content(
        config: ModuleConfig, values: Map<*, *>, onClick: (Any?) -> Unit, onSelect: (Any?) -> Unit, onChange: (Any?) -> Unit,
        content: (Any?, Any?) -> Unit, onOpen: (Any?) -> Unit, onClose: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = callComposable(composer, changed) { content(currentComposer, 0) }
}
