/*
 * Calls the DorsaTor screen's private tabItem by reflection, with the arguments unchanged. The
 * method is found once, when this file loads, as the first nine-parameter tabItem, and is made
 * accessible.
 */
package dorsator

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dorsator.ui.DorsaTorState
import app.dorsator.ui.DorsaTorTab
import com.dorravex.model.theme.basket.DorsaTorThemeConfig
import java.lang.reflect.InvocationTargetException
import pricing.VennConfig

/** The DorsaTor screen's private tabItem composable, in its compiled form (as its restart lambda calls it). */
private val tabItemMethod = Class.forName("app.dorsator.ui.DorsaTorScreenKt").declaredMethods
    .first { it.name == "tabItem" && it.parameterCount == 9 }
    .apply { isAccessible = true }

fun tabItem(
    modifier: Modifier,
    config: DorsaTorThemeConfig?,
    vennConfig: VennConfig,
    uiState: DorsaTorState,
    position: DorsaTorTab,
    index: Int,
    pagerState: PagerState,
    composer: Composer,
    changed: Int,
) {
    try {
        // It is a static method, so the receiver is null.
        tabItemMethod.invoke(null, modifier, config, vennConfig, uiState, position, index, pagerState, composer, changed)
    } catch (e: InvocationTargetException) {
        // Unwraps reflection's wrapper so callers see tabItem's own exception, or the wrapper
        // itself when it has no cause.
        throw e.cause ?: e
    }
}
