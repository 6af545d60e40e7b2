package app.ui.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VSubModule

// Moved out of the hub UiHelpers.kt (its companion's VSubModuleLayout, the columns' layout), as written there;
// content draws one of a column's modules.

@Composable
fun SubModuleColumns(moduleConfig: ModuleConfig, content: @Composable (ModuleConfig) -> Unit) {
            // Every nested ModuleView gets index 0. A column without a width fills the row.
            val module = moduleConfig.newAttributes as VSubModule
            Row(modifier = Modifier.fillMaxWidth()) {
                for (column in module.columns) {
                    val width = column.width
                    Column(modifier = Modifier.fillMaxWidth(if (width != null) width.toFloat() else 1.0f)) {
                        for (config in column.modules) {
                            content(config)
                        }
                    }
                }
            }
}
