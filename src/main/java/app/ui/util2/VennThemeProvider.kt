/*
 * Sets up the composition locals that themed screens read, all taken from one VennConfig, and then
 * runs the content inside them.
 */
package app.ui.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.core2.ConfigProvider
import locals.LocalAppConfig
import locals.LocalIsPreview
import locals.LocalResourceProvider as LocalScreenTracker
import locals.LocalThemeConfig
import locals.LocalVennConfig
import navigation.LocalNavigator
import pricing.VennConfig
import productcell.style.EmptyProductCellStyle as DefaultScreenTracker
import productcell.style.ResourceProvider as ScreenTracker

/**
 * screenTracker defaults to a new DefaultScreenTracker on each call, and z becomes the value of
 * LocalIsPreview.
 */
@Composable
fun VennThemeProvider(
    vennConfig: VennConfig,
    screenTracker: ScreenTracker = DefaultScreenTracker(),
    z: Boolean = false,
    content: @Composable (VennConfig) -> Unit,
) {
    // vennConfig must be a ConfigProvider or the cast throws ClassCastException. Content always
    // sees a null LocalNavigator.
    val configImpl = vennConfig as ConfigProvider
    // The screen tracker is provided under LocalScreenTracker, the import alias of
    // LocalResourceProvider, so readers of that local receive it.
    CompositionLocalProvider(
        LocalVennConfig provides vennConfig,
        LocalThemeConfig provides configImpl.themeConfig(),
        LocalAppConfig provides configImpl.appConfig(),
        LocalScreenTracker provides screenTracker,
        LocalNavigator provides null,
        LocalIsPreview provides z
    ) {
        // Content receives the same object as vennConfig, typed as the provider, and runs where
        // every local above is set.
        content(configImpl)
    }
}
