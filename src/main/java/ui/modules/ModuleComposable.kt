/*
 * Renders a module from its config and content callback through one of three renderers picked by
 * kind. Kind 0 uses ButtonModule, kind 1 uses BundleUtils and any other value falls through to
 * ColumnLayout.
 */
package ui.modules

import androidx.compose.runtime.Composable
import app.ui.util.ComposeUtilsCells as ComposeUtils
import com.dorravex.model.config.ModuleConfig
import kotlin.jvm.functions.Function1
import layout.ColumnLayout

internal class ModuleComposable(
    private val kind: Int,
    private val config: ModuleConfig,
    private val content: Function1<Any, Unit>,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> ComposeUtils.ButtonModule(config, content)
            1 -> app.compose.util.BundleUtils.renderModule(config, content)
            else -> ColumnLayout.renderModule(config, content)
        }
    }
}
