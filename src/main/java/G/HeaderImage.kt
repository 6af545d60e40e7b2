package G

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.config.ProfileHeaderImage
import com.dorravex.model.theme.account.AccountThemeHeader
import images.RemoteImage
import runtime.callComposable
import androidx.media3.datasource.cache.CacheDataSource

/**
 * The account header's image (home.ScreenLambda kind 3, kind 8 here): the image at [url] (the customer's tagged
 * header image, or the header's own), full width in the header image's padding and border.
 */
@Suppress("UNUSED_PARAMETER")
fun f_2(
    headerImage: ProfileHeaderImage?,
    url: String,
    header: AccountThemeHeader,
    cache: CacheDataSource.Factory,
    kind: Int,
): Function3<Any?, Composer, Int, Unit> = { _, composer, changed ->
    callComposable(composer, changed) {
        RemoteImage(modifier = Modifier.fillMaxWidth(), url = url, imageTheme = header.image, contentScale = ContentScale.Crop)
    }
}
