package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.util2.VennThemeProvider
import pricing.VennConfig
import productcell.style.EmptyProductCellStyle
import productcell.style.ResourceProvider

/**
 * The lowered call of VennThemeProvider: (config, resource provider or null for the default,
 * preview flag, content taking the config, composer, changed, default mask). The provider is
 * source-form, so it runs through a composable lambda invoked with the caller's composer.
 */
private val themed: @Composable (VennConfig, ResourceProvider?, Boolean, Function3<Any?, Composer, Int, Any?>) -> Unit =
    { config, provider, preview, content ->
        VennThemeProvider(config, provider ?: EmptyProductCellStyle(), preview) { c -> content.invoke(c, currentComposer, 0) }
    }

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun VennTheme(
    vennConfig: VennConfig,
    resourceProvider: ResourceProvider?,
    preview: Boolean,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // An unchecked generic cast: a `themed as Function6` cast would run Kotlin's arity check,
    // which a ComposableLambda fails.
    erased<Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>>(themed).invoke(vennConfig, resourceProvider, preview, content, composer, 0)
}

@Suppress("UNCHECKED_CAST")
private fun <T> erased(x: Any?): T = x as T
