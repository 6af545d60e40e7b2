package options

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dorravex.model.config.ModuleConfig

/**
 * The option module that ui.modules.OptionSelectorLambda restarts: a row of the module's two options, opening the
 * custom scan dialog and finding a stockist, each handed this module (the stockist callback's other three
 * arguments are not known here and go as null).
 */
@Suppress("UNCHECKED_CAST")
object OptionModules {
    @Composable
    fun OptionModule(config: ModuleConfig, onCustomScanDialog: Function1<*, *>, onStockistClick: Function4<*, *, *, *, *>) {
        Row {
            TextButton(onClick = { (onCustomScanDialog as (ModuleConfig) -> Any?)(config) }) { Text("Scan") }
            TextButton(onClick = { (onStockistClick as (ModuleConfig, Any?, Any?, Any?) -> Any?)(config, null, null, null) }) { Text("Find a stockist") }
        }
    }
}
