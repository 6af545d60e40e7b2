package smartsearch

import com.dorravex.model.config.ButtonCarouselCollectionStyle

/** The search collections carousel's branch of each collection style: 1 the brand's image, else the category's name. */
object SearchCarouselWhenMappings {
    @JvmField
    val `$SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle` =
        IntArray(ButtonCarouselCollectionStyle.entries.size).also { it[ButtonCarouselCollectionStyle.BRAND_IMAGE.ordinal] = 1 }
}
