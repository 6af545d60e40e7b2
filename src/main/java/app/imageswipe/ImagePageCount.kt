package app.imageswipe

import com.dorravex.model.theme.plp.ImageSwipeConfig

/**
 * The image swipe's page count (moved out of the PushLogSupplier hub, where it was kind 9): the config's
 * maxImagePreviewCount, else one page per image.
 */
class ImagePageCount(val target: ImageSwipeConfig?, val value: List<*>) : () -> Int {
    override fun invoke(): Int {
                val config = target
                return config?.maxImagePreviewCount ?: value.size
    }
}
