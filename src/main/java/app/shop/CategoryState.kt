package app.shop

import com.dorravex.model.api.Category

/** The shop screen's state, as the category list builder names it. */
typealias CategoryState = app.discover.ShopViewState

/** The category whose children the list shows: the selected one. */
val CategoryState.category: Category? get() = selectedCategory
