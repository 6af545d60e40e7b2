package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import app.navbar.ImageComposables
import app.ui.image.ImageTint

/**
 * ThemedImageLabel of a drawable resource, in the compiled form the lowered slots call it: the
 * resource becomes the image label's placeholder (with no url it is the image), tinted by [tint],
 * clipped to a circle when [isCircular] and clickable when [onClick] is set.
 */
fun ImageComposables.ThemedImageLabel(
    imageResId: Int, contentDescription: String?, modifier: Modifier?, isTag: Boolean, showShimmer: Boolean,
    tint: ImageTint?, onClick: Function0<*>?, isCircular: Boolean, isBlend: Boolean, border: Any?, shadow: Any?,
    gesture: Any?, composer: Composer, `$changed`: Int, `$changed1`: Int, `$default`: Int, loginErrorMsg: String?,
) {
    var imageModifier = modifier ?: Modifier
    if (isCircular) imageModifier = imageModifier.clip(CircleShape)
    if (onClick != null) imageModifier = imageModifier.clickable { onClick() }
    ThemedImageLabel(
        imageModifier, null, imageResId, null, true, true, null, tint?.let { ColorFilter.tint(it.color) }, true, false,
        null, { _: Any? -> }, null, composer, 0, 0, 0
    )
}
