package app.ui.utils

import androidx.compose.runtime.Composer
import app.theme.VennTheme
import pricing.VennConfig
import productcell.style.ResourceProvider

/**
 * The store's theme around a screen's content, in its lowered form: (config, resource provider or
 * null for the default, preview flag, content, composer, changed, default mask). Unlike VennTheme's,
 * the content here is called with the composer and the change flags only.
 */
fun DecoratedColumnLoader(
    vennConfig: VennConfig,
    resourceProvider: ResourceProvider?,
    preview: Boolean,
    content: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val body = content as Function2<Composer, Int, Any?>
    VennTheme(vennConfig, resourceProvider, preview, { _: Any?, c: Composer, flags: Int -> body(c, flags) }, composer, changed, defaults)
}
