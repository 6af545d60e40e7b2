package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.navbar.ImageComposables
import com.dorravex.model.theme.base.ImageTheme

/** ThemedImageLabel in its lowered 17-argument form, under the name the loyalty badge calls it by. */
fun ImageComposable(
    modifier: Modifier?, url: String?, placeholderRes: Int?, theme: ImageTheme?, enabled: Boolean, visible: Boolean,
    contentScale: ContentScale?, colorFilter: ColorFilter?, resizeToScreen: Boolean, noHeight: Boolean,
    onLoad: Function0<*>?, onSuccess: Function1<*, *>?, errorRes: Int?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int
) = ImageComposables.ThemedImageLabel(
    modifier, url, placeholderRes, theme, enabled, visible, contentScale, colorFilter, resizeToScreen, noHeight,
    onLoad, onSuccess, errorRes, composer, changed, changed1, defaults
)
