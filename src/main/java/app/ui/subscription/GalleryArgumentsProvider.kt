/*
 * Answers a gallery fragment by kind: 0 and 1 go back and return Unit, 3 and 4 return typed
 * arguments or null, and other kinds return the image position, defaulting to 0.
 */
package app.ui.subscription

import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle

class GalleryArgumentsProvider(
    private val owner: GalleryFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            owner.router.goBack()
            Unit
        }
        1 -> {
            owner.router.goBack()
            Unit
        }
        // A non-null imageConfigs wins even when it is empty; a null galleryMedia gives 0.
        2 -> owner.galleryMedia.let { (it?.imageConfigs?.size ?: it?.shopifyMedia?.size) ?: 0 }
        3 -> owner.arguments?.get("GALLERY_IMAGES") as? GalleryMediaList
        4 -> owner.arguments?.get("GALLERY_FOCUS_STYLE") as? GalleryFocusStyle
        else -> requireNotNull((owner.arguments?.get("GALLERY_IMAGE_POSITION") as? Int) ?: 0) { "GALLERY_IMAGE_POSITION" }
    }
}
