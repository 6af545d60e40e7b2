package app.pdp.jobs

import com.dorravex.model.api.BasketItem

/** A related item of the product page: the basket's items, as RelatedItemsUpdater takes them. */
typealias ClothesbuilderRelatedHero = BasketItem
