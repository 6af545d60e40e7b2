package actions

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.dorravex.model.config.ModuleConfig

/**
 * The action module that ui.modules.OptionSelectorLambda restarts: a row of the module's two actions, subscribing
 * now and opening the store picker for this module.
 */
@Suppress("UNCHECKED_CAST")
object ActionModules {
    @Composable
    fun ActionModule(config: ModuleConfig, onSubscribeNowSelected: Function0<*>, onStorePickerDialogOpen: Function1<*, *>) {
        Row {
            TextButton(onClick = { onSubscribeNowSelected() }) { Text("Subscribe now") }
            TextButton(onClick = { (onStorePickerDialogOpen as (ModuleConfig) -> Any?)(config) }) { Text("Choose store") }
        }
    }
}
