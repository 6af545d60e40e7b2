package video

import com.dorravex.model.api.product.MediaType

/** A product media item's branch of each media type: 1 an image, 2 a video. */
object MediaWhenMappings {
    @JvmField
    val `$SwitchMap$com$dorravex$model$api$product$MediaType` = IntArray(MediaType.entries.size).also {
        it[MediaType.IMAGE.ordinal] = 1
        it[MediaType.VIDEO.ordinal] = 2
    }
}
