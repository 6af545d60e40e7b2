package carousel

import com.dorravex.model.api.Category

/** A category carousel's items, one cell each. */
class CarouselState(@JvmField val items: List<Category>)
