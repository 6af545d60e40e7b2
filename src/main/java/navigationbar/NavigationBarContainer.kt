package navigationbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorravex.model.theme.navbar.NavigationBarTheme
import compose.ComposeUtils
import pricing.ButtonLinker

/**
 * The themed navigation bar in its lowered form, without the flag argument: the same bar as
 * ComposeUtils.topBar (leading slot, title content, trailing slot; option buttons open through the linker).
 */
fun NavigationBarContainer(
    modifier: Modifier?,
    theme: NavigationBarTheme?,
    linker: ButtonLinker,
    startContent: Function3<*, *, *, *>?,
    endContent: Function3<*, *, *, *>?,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ComposeUtils.topBar(modifier, theme, linker, false, startContent, endContent, content, composer, changed, defaults)
