/*
 * Renders either an option module or an action module for a config, and the choice is fixed by
 * which public constructor built the instance.
 */
package ui.modules

import androidx.compose.runtime.Composable
import actions.ActionModules
import options.OptionModules

class OptionSelectorLambda private constructor(
    private val switchCase: Int,
    private val config: com.dorravex.model.config.ModuleConfig,
    private val callback: Any,
    private val callback2: Any
) {

    /**
     * Taking a no-argument callback and a one-argument callback sets switchCase to 1, which
     * selects ActionModule.
     */
    constructor(config: com.dorravex.model.config.ModuleConfig, callback: Function0<*>, callback2: Function1<*, *>) : this(1, config, callback, callback2)

    constructor(config: com.dorravex.model.config.ModuleConfig, callback: Function1<*, *>, callback2: Function4<*, *, *, *, *>) : this(0, config, callback, callback2)

    @Composable
    fun invoke() {
        when (switchCase) {
            0 -> {
                // The casts rely on the constructor pairing: case 0 can only be reached from the
                // constructor that takes a Function1 and a Function4.
                OptionModules.OptionModule(
                    config = config,
                    onCustomScanDialog = callback as Function1<*, *>,
                    onStockistClick = callback2 as Function4<*, *, *, *, *>
                )
            }
            
            else -> {
                ActionModules.ActionModule(
                    config = config,
                    onSubscribeNowSelected = callback as Function0<*>,
                    onStorePickerDialogOpen = callback2 as Function1<*, *>
                )
            }
        }
    }
}
