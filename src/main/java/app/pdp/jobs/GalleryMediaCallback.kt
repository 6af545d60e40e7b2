/*
 * Routes a four-argument callback to one of two router screens, chosen by variant: 0 opens the
 * media gallery for a product and any other variant opens a web view.
 */
package app.pdp.jobs

import app.deeplink.ScreenNavigator
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle

class GalleryMediaCallback(
    private val variant: Int,
    private val fragment: ProductFragment,
) {
    /**
     * Argument positions differ by variant: in the web view branch arg3 is passed second and the
     * Boolean arg2 third.
     */
    operator fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?) {
        when (variant) {
            0 -> {
                val productId = arg1 as String
                val initialIndex = arg2 as Int
                // Gallery media and focus style may be null, but productId and initialIndex must
                // not be, or the casts throw.
                val galleryMedia = arg3 as GalleryMediaList?
                val focusStyle = arg4 as GalleryFocusStyle?
                (fragment.router as ScreenNavigator).showMediaGallery(
                    productId,
                    initialIndex,
                    galleryMedia,
                    focusStyle,
                )
            }

            else -> fragment.router.showWebView(
                arg1 as String,
                arg3 as String?,
                arg2 as Boolean,
                arg4 as Boolean,
            )
        }
    }
}
