package app.deeplink

import com.dorravex.model.api.Category

/** What a tap on one of a category row's sub-categories runs (PagerItemContent kind 1 hands it to the row). */
typealias ClickHandler = (Category) -> Unit
