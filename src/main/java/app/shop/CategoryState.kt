package app.shop

import com.dorravex.model.api.Category

/** The category whose children the list shows: the selected one. */
val app.discover.ShopViewState.category: Category? get() = selectedCategory
