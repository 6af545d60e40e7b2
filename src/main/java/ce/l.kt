package ce

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.navbar.ImageComposables
import com.dorravex.model.theme.base.ImageTheme

/** The image composable of the labels: app.navbar's ThemedImageLabel in its lowered form. */
object l {
    @JvmStatic
    fun a(
        modifier: Modifier?, url: String?, placeholderRes: Int?, theme: ImageTheme?, enabled: Boolean, visible: Boolean,
        contentScale: ContentScale?, colorFilter: ColorFilter?, resizeToScreen: Boolean, noHeight: Boolean,
        onLoad: Function0<*>?, onSuccess: Function1<*, *>?, errorRes: Int?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = ImageComposables.ThemedImageLabel(
        modifier, url, placeholderRes, theme, enabled, visible, contentScale, colorFilter, resizeToScreen, noHeight,
        onLoad, onSuccess, errorRes, composer, changed, changed1, defaults
    )

    /** ThemedImage in its lowered form (11 arguments). */
    @JvmStatic
    fun c(
        modifier: Modifier?, url: String, theme: ImageTheme?, enabled: Boolean, contentScale: ContentScale?, crossfade: Boolean,
        colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
    ) = ImageComposables.ThemedImage(modifier, url, theme, enabled, contentScale, crossfade, colorFilter, overrideSize, composer, changed, defaults)
}
