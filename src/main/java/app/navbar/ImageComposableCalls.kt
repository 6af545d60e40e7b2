/*
 * Forwards the lowered image calls to the compiled functions of ImageComposables.kt through four
 * Lowered handles, each named by that file's class and one function name. Callers pass the value
 * arguments followed by the composer, the change word or words and, for three of the four targets,
 * a defaults mask, all in compiled order. RemoteImage, themedImage, image, bannerImage and
 * remoteIcon all route to ThemedImage, which invokes the themedImage handle. The two @Composable
 * overloads instead call the source-form functions in app.navbar directly.
 */
package app.navbar

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.theme.base.ImageTheme
import k0.Lowered

/**
 * The image composables of ImageComposables.kt as the lowered files call them: in their compiled
 * form, with the composer and the change and default flags, under the several names the files
 * give them (the 17-argument form is ThemedImageLabel, the 11-argument form ThemedImage).
 */
object ImageComposables {
    /**
     * The JVM class that Kotlin generates for app/navbar/ImageComposables.kt; if that file is
     * renamed or moved, all four handles below point at a class name that no longer matches.
     */
    private const val FILE = "app.navbar.ImageComposablesKt"
    /**
     * Each handle passes its arguments on positionally, so a call's order and count must match the
     * compiled signature, including the trailing composer, change and default ints.
     */
    private val themedImageLabel = Lowered(FILE, "ThemedImageLabel")
    private val themedImage = Lowered(FILE, "ThemedImage")
    private val bitmapImage = Lowered(FILE, "BitmapImage")
    private val listCellImage = Lowered(FILE, "ListCellImage")

    /** ThemedImageLabel; a null onLoad does nothing. */
    @JvmStatic
    fun ThemedImageLabel(
        modifier: Modifier?, url: String?, placeholderRes: Int?, theme: ImageTheme?, enabled: Boolean, visible: Boolean,
        contentScale: ContentScale?, colorFilter: ColorFilter?, resizeToScreen: Boolean, noHeight: Boolean,
        onLoad: Function0<*>?, onSuccess: Function1<*, *>?, errorRes: Int?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // A null onLoad becomes an empty lambda, so the target never gets null in that slot; the
        // other nullable arguments go through as given. Compose packs up to 10 parameters' change
        // bits into one int, so the 13 value parameters need two words: changed covers the first
        // 10 and changed1 the last 3.
        themedImageLabel(
            modifier, url, placeholderRes, theme, enabled, visible, contentScale, colorFilter, resizeToScreen, noHeight,
            onLoad ?: {}, onSuccess, errorRes, composer, changed, changed1, defaults
        )
    }

    /** BitmapImage(modifier, bitmap, enabled, contentScale). */
    @JvmStatic
    fun BitmapImage(modifier: Modifier, bitmap: Bitmap, enabled: Boolean, contentScale: ContentScale?, composer: Composer, changed: Int) {
        // This handle receives no defaults mask, so every value argument has to be supplied.
        bitmapImage(modifier, bitmap, enabled, contentScale, composer, changed)
    }

    /** ThemedImage. */
    @JvmStatic
    fun ThemedImage(
        modifier: Modifier?, imageUrl: String, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
        crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
    ) {
        // The property named themedImage is invoked here, not the function of the same name
        // further down; Kotlin keeps a property and a function with one name apart.
        themedImage.invoke(modifier, imageUrl, theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)
    }

    @JvmStatic
    fun RemoteImage(
        modifier: Modifier?, imageUrl: String, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
        crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
    ) = ThemedImage(modifier, imageUrl, theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)

    /** ThemedImage of a url or image name, as the account section calls it from source. */
    @androidx.compose.runtime.Composable
    fun RemoteImage(modifier: Modifier, urlOrImageName: String, imageTheme: ImageTheme?) =
        app.navbar.ThemedImage(modifier, urlOrImageName, imageTheme)

    /** ThemedImageLabel of a url, as a cell's image slot calls it from source. */
    @androidx.compose.runtime.Composable
    fun ThemedImageLabel(modifier: Modifier, imageUrl: String?, theme: ImageTheme? = null, contentScale: ContentScale? = null) = app.navbar.ThemedImageLabel(modifier, url = imageUrl, theme = theme, contentScale = contentScale)

    /**
     * This function and the ones below differ from ThemedImage only in name and forward every
     * argument unchanged.
     */
    @JvmStatic
    fun themedImage(
        modifier: Modifier?, imageUrl: String, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
        crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
    ) = ThemedImage(modifier, imageUrl, theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)

    @JvmStatic
    fun image(
        modifier: Modifier?, imageUrl: String, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
        crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
    ) = ThemedImage(modifier, imageUrl, theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)

    @JvmStatic
    fun bannerImage(
        modifier: Modifier?, imageUrl: String, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
        crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
    ) = ThemedImage(modifier, imageUrl, theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)

    @JvmStatic
    fun remoteIcon(
        modifier: Modifier?, imageUrl: String, theme: ImageTheme?, enabled: Boolean, sizeSpec: ContentScale?,
        crossfade: Boolean, colorFilter: ColorFilter?, overrideSize: Int?, composer: Composer, changed: Int, defaults: Int
    ) = ThemedImage(modifier, imageUrl, theme, enabled, sizeSpec, crossfade, colorFilter, overrideSize, composer, changed, defaults)

    /** ListCellImage(modifier, imageUrl, enabled, contentScale, image). */
    @JvmStatic
    fun ListCellImage(
        modifier: Modifier?, imageUrl: String, enabled: Boolean, contentScale: ContentScale?, image: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // With 5 value parameters, one change word is enough here.
        listCellImage(modifier, imageUrl, enabled, contentScale, image, composer, changed, defaults)
    }

    /** resizeShopifyUrl(url, width, height). */
    @JvmStatic
    fun resizeShopifyUrl(url: String, width: Float, height: Float): String = app.navbar.resizeShopifyUrl(url, width, height)
}
