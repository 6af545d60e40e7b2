package ui.modules

import androidx.compose.runtime.Composable
import app.compose.util.BundleUtils
import app.ui.util.ComposeUtilsCells
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.ModuleType
import layout.ColumnLayout
import kotlin.jvm.functions.Function1 as JvmFunction1

/*
 * The module composables that ModuleComposable calls: its kind 0 is the fixed-width button module, kind 1 the
 * image module (no page product), and any other kind the sub module's columns, each of their modules drawn by
 * ModuleComposable by its type. content takes what a tap hands over (the button, the image's attributes).
 */

/** The fixed-width button module, under the name ModuleComposable calls it by. */
@Composable
fun ComposeUtilsCells.ButtonModule(config: ModuleConfig, content: JvmFunction1<Any, Unit>) =
    app.ui.util.ButtonModule(config) { content.invoke(it) }

/** The image module with no page product: a tap hands its attributes to content. */
@Composable
fun BundleUtils.renderModule(config: ModuleConfig, content: JvmFunction1<Any, Unit>) = ProductImage(config, null) { content.invoke(it) }

/** The sub module's columns side by side; a nested module of a type ModuleComposable doesn't draw takes no space. */
@Composable
fun ColumnLayout.renderModule(config: ModuleConfig, content: JvmFunction1<Any, Unit>) {
    app.ui.support2.SubModuleColumns(config) { module ->
        when (module.moduleType) {
            ModuleType.VFixedWidthButton -> ModuleComposable(0, module, content)()
            ModuleType.VImageWithPadding -> ModuleComposable(1, module, content)()
            ModuleType.VSubModule -> ModuleComposable(2, module, content)()
            else -> {}
        }
    }
}
