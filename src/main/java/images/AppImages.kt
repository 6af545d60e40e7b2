package images

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.theme.base.ImageTheme
import runtime.callComposable

/** Written gap (in no file): the image composables that app/layout/ComposeSlotLambda.kt calls, in their lowered form. */
@Suppress("UNUSED_PARAMETER")
object AppImages {
    /** RemoteImage(modifier, url, imageTheme, contentScale). */
    @JvmStatic
    fun remoteImage(
        modifier: Modifier?, url: String, imageTheme: ImageTheme?, fillWidth: Boolean, contentScale: ContentScale,
        crossfade: Boolean, placeholderRes: Int?, errorRes: Int?, composer: Composer, changed: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        RemoteImage(modifier ?: Modifier, url, imageTheme, contentScale, null, placeholderRes, errorRes)
    }

    /** The [bitmap] drawn over [modifier]. */
    @JvmStatic
    fun bitmapImage(modifier: Modifier, bitmap: Bitmap, filter: Boolean, contentDescription: String?, composer: Composer, changed: Int) =
        callComposable(composer, changed) {
            Image(bitmap.asImageBitmap(), contentDescription, modifier)
        }
}
