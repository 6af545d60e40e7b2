package app.navbar

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.border.withBorder
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.ListCellThemeImage
import modifiers.conditional
import androidx.core.math.MathUtils

/** Download and apply the given [url] to the image. */
@Composable
fun ThemedImageLabel(
    modifier: Modifier = Modifier,
    url: String? = null,
    placeholderRes: Int? = null,
    theme: ImageTheme? = null,
    enabled: Boolean = true,
    visible: Boolean = true,
    contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
    resizeToScreen: Boolean = true,
    noHeight: Boolean = false,
    onLoad: () -> Unit = {},
    onSuccess: (Any?) -> Unit = {},
    @DrawableRes errorRes: Int? = null,
) {
    // Renders nothing when disabled or when there is neither a non-empty url nor a placeholder.
    if (enabled && (!url.isNullOrEmpty() || placeholderRes != null)) {
        // Apply given style.
        val themeModifier = modifier.withBorder(theme?.borderStyle)
            .conditional(theme?.width != null) { width(theme!!.width!!.dp) }
            .conditional(theme?.height != null && !noHeight) { height(theme!!.height!!.dp) }
            .conditional(theme?.width != null && theme.height != null) {
                // Locks the box to the theme's proportions, e.g. width 300 and height 150 give a
                // ratio of 2.0.
                aspectRatio(theme!!.width!!.toFloat() / theme.height!!)
            }

        // Create the image request.
        val imageRequest = url?.let {
            val context = LocalContext.current

            // Resize shopify urls to the size of the screen.
            val imageUrl = if (resizeToScreen) {
                // Screen size is passed in dp; resizeShopifyUrl clamps it and converts it to
                // pixels.
                resizeShopifyUrl(
                    it,
                    LocalConfiguration.current.screenWidthDp.toFloat(),
                    LocalConfiguration.current.screenHeightDp.toFloat()
                )
            } else {
                it
            }

            ImageRequest.Builder(context).apply {
                data(imageUrl)
                crossfade(true)
                // 60 * 60 * 12 is evaluated before concatenation, so this sends "max-age=43200",
                // which is 12 hours.
                addHeader("Cache-Control", "max-age=" + 60 * 60 * 12 + ", must-revalidate")
                if (errorRes != null) {
                    error(errorRes)
                }
            }.build()
        }

        // Determine the content scale based on the theme.
        val willContentScale = when {
            // An explicit contentScale always wins. Any theme scale other than FILL gives Fit, and
            // so does having no theme. FILL with only a width gives FillWidth. Any other FILL case
            // gives Crop.
            contentScale != null -> contentScale
            theme?.scale != ImageTheme.Scale.FILL -> ContentScale.Fit
            theme?.height == null && theme?.width != null -> ContentScale.FillWidth
            else -> ContentScale.Crop
        }

        // With no url the drawable placeholder becomes the model. The callbacks are remembered per
        // callback, so the lambdas stay the same across recompositions. Load errors are ignored.
        AsyncImage(
            model = imageRequest ?: placeholderRes,
            contentDescription = null,
            modifier = themeModifier,
            onLoading = remember(onLoad) { { _: AsyncImagePainter.State.Loading -> onLoad() } },
            onSuccess = remember(onSuccess) { { state: AsyncImagePainter.State.Success -> onSuccess(state) } },
            onError = {},
            contentScale = willContentScale,
            colorFilter = colorFilter,
        )
    }
}


/** Display the Bitmap in an image view. */
@Composable
fun BitmapImage(modifier: Modifier, bitmap: Bitmap, enabled: Boolean, contentScale: ContentScale?) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context).apply {
        data(bitmap)
        crossfade(true)
    }.build()

    AsyncImage(
        model = imageRequest,
        contentDescription = "",
        modifier = modifier,
        onError = {},
        contentScale = contentScale ?: ContentScale.Fit,
    )
}

@Composable
fun ThemedImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    theme: ImageTheme? = null,
    enabled: Boolean = true,
    sizeSpec: ContentScale? = null,
    crossfade: Boolean = true,
    colorFilter: ColorFilter? = null,
    overrideSize: Int? = null,
) {
    BoxWithConstraints {
        ThemedImageLabel(
            modifier = modifier,
            url = imageUrl,
            theme = theme,
            enabled = enabled,
            contentScale = sizeSpec,
            colorFilter = colorFilter,
            resizeToScreen = crossfade,
            onLoad = {},
            errorRes = overrideSize,
        )
    }
}

/** Display the [imageUrl] in a list cell. */
@Composable
fun ListCellImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    enabled: Boolean,
    contentScale: ContentScale = ContentScale.Fit,
    image: ListCellThemeImage,
) {
    // No theme is passed, so no theme border, size or aspect ratio is applied to the image.
    BoxWithConstraints(modifier = modifier) {
        ThemedImageLabel(
            modifier = modifier,
            url = imageUrl,
            enabled = enabled,
            contentScale = contentScale,
            onLoad = {},
        )
    }
}

/**
 * This function takes a Shopify product image URL and modifies it to adjust
 * its width and height to the given size (in dp), clamped and converted to pixels.
 * It then constructs a new Shopify URL with the adjusted dimensions.
 * If the image URL is not from Shopify or on error, it returns the url as is.
 *
 * @param url the Shopify image URL to be resized.
 * @param width width in dp
 * @param height height in dp
 * @return a new Shopify URL with adjusted width and height.
 */
fun resizeShopifyUrl(url: String, width: Float, height: Float): String {
    // Any exception while parsing or resizing returns the url unchanged.
    try {
        val uri = Uri.parse(url)
        // Only hosts containing "shopify" are rewritten. A url without an authority is returned as
        // is.
        if (uri.authority?.contains("shopify") != true) return url
        // Clamp the image height and width to 50..1000 and convert them to pixels.
        val newWidth = (MathUtils.clamp(width, 50f, 1000f)
                * Resources.getSystem().displayMetrics.density).toInt()
        // Example at density 2.625: 411 dp gives 1078 px (truncated from 1078.875). 40 dp is
        // raised to 50 and gives 131 px. 1200 dp is capped at 1000 and gives 2625 px.
        val newHeight = (MathUtils.clamp(height, 50f, 1000f)
                * Resources.getSystem().displayMetrics.density).toInt()
        // Regular expression to find the dimensions in the Shopify image URL
        val regex = """\d+x\d+\.(jpg|png|webp)""".toRegex()
        // A url without a size token such as "100x200.jpg" is left unchanged. Every occurrence of
        // the matched text is replaced, e.g. "img_100x200.jpg" becomes "img_1078x1890.jpg" and
        // keeps its extension.
        val matchResult = regex.find(url) ?: return url
        // Replace the dimensions in the URL with the adjusted values
        return url.replace(matchResult.value, "${newWidth}x${newHeight}.${matchResult.groupValues[1]}")
    } catch (e: Exception) {
    }
    return url
}
