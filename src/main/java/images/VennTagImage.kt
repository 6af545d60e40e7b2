package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.core2.ConfigProvider
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import pricing.VennConfig
import runtime.callComposable

/**
 * A product cell's corner tag image in its lowered form (ScreenLambda kind 15): the tag's picture at [url],
 * fitted into [modifier] (which gives its height); the other arguments are the lowered defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun VennTagImage(
    modifier: Modifier?, url: String, contentDescription: String?, crop: Boolean, theme: Any?, rounded: Boolean,
    onLoad: Any?, onError: Any?, composer: Composer, changed: Int, default: Int,
) = callComposable(composer, changed) {
    RemoteImage(modifier ?: Modifier, url = url, contentScale = if (crop) ContentScale.Crop else ContentScale.Fit)
}

/** The style under which the product grid's cell theme is kept: the store's product grid cell configuration. */
fun gridStyleKey(config: VennConfig): VennStyles? =
    (config as ConfigProvider).infoConfig().screenConfigurations[ScreenConfigurations.ProductGridCell]
