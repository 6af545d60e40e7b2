/*
 * Composes a remote image inside a BoxWithConstraintsScope. It first builds the modifier by
 * pairing ImageSizeModifier modes 3, 4 and 5 with their flags and applying the theme padding. It
 * then fills a Coil ImageRequest.Builder from the url and two values read from the scope, a
 * Cache-Control header and an optional placeholder. Finally it passes the request, modifier,
 * chosen content scale, color filter and ImageErrorLogger.variant3 to x4.k_2.c.
 */
package app.navbar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import basket.AddToBasketButton
import com.dorravex.model.theme.base.ImageTheme
import okhttp3.Headers
import result.ResultKt
import H4.a
import H4.b
import H4.c
import H4.k
import H4.u
import H4.v
import N.c
import N.d
import U0.a
import U0.b
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.request.ImageRequest

class ThemedImageContent(
    val modifier: Modifier,
    val applyThemeSize: Boolean,
    val theme: ImageTheme?,
    val url: String?,
    val crossfade: Boolean,
    val contentScale: ContentScale?,
    val colorFilter: ColorFilter,
    val placeholder: Int?,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer, p3: Int) {
        // This flag is true only when applyThemeSize is set and the theme has a height, which is
        // the value mode 3 asserts with !!; the width flag below follows the same rule for mode 4.
        val heightExpr = applyThemeSize && theme?.height != null
        var mod = AddToBasketButton.conditional(modifier, heightExpr, null, ImageSizeModifier(theme, 3))
        val widthExpr = applyThemeSize && theme?.width != null
        mod = AddToBasketButton.conditional(mod, widthExpr, null, ImageSizeModifier(theme, 4))
        mod = ResultKt.applyPadding(mod, theme?.padding)
        val multExpr = (theme?.multiplier != null)
        // Unlike the size flags, this one ignores applyThemeSize and only needs a non-null
        // multiplier, which mode 5 asserts.
        mod = AddToBasketButton.conditional(mod, multExpr, null, ImageSizeModifier(theme, 5))
        val ctx = p2.consume(LocalContext)
        val builder = ImageRequest.Builder(ctx)
        // p1 must be a BoxWithConstraintsScope, or the cast throws.
        val scope = p1
        // builder.c gets the helper's result for the url and the two scope values, and the url may
        // be null.
        builder.c = ImageComposables.resizeShopifyUrl(
            url, scope.d(), scope.c()
        )
        builder.b(crossfade)
        // Let the image cache keep responses for 12 hours
        val headers = builder.k ?: Headers.Builder().also { builder.k = it }
        headers.add("Cache-Control", "max-age=43200, must-revalidate")
        // With a placeholder id, builder.u takes it and builder.v is cleared; without one, both
        // keep whatever the builder already held.
        placeholder?.let {
            builder.u = it
            builder.v = null
        }
        val request = builder.a()
        // An explicit contentScale wins. Otherwise a theme scale of FILL picks ContentScale.a, and
        // anything else, including a null theme, picks ContentScale.b.
        val scale = contentScale ?: if (theme?.scale == ImageTheme.Scale.FILL) ContentScale.a else ContentScale.b
        x4.k_2.c(
            request, null, mod, null, null, ImageErrorLogger.variant3, scale, colorFilter, p2,
            100663352, 0, 60152
        )
    }
}
