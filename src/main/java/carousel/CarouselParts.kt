package carousel

import com.dorravex.model.api.RelatedCategory
import com.dorravex.model.config.ButtonCarouselCollectionStyle
import navigation.CarouselActions

/** The related categories carousel's branch of each collection style: 1 its image over its name, 2 its image alone, else its name. */
object ButtonCarouselWhenMappings {
    @JvmField
    val `$SwitchMap$com$dorravex$model$config$ButtonCarouselCollectionStyle` =
        IntArray(ButtonCarouselCollectionStyle.entries.size).also {
            it[ButtonCarouselCollectionStyle.IMAGE_AND_TEXT.ordinal] = 1
            it[ButtonCarouselCollectionStyle.IMAGE.ordinal] = 2
        }
}

/** A tap on a related category's button (its image or its name, by [part]): hands the category to [actions]. */
class ProductClickHandler(
    private val actions: CarouselActions,
    private val category: RelatedCategory,
    private val part: Int,
) : () -> Unit {
    override fun invoke() = actions(category)
}
