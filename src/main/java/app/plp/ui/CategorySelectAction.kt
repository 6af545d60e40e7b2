package app.plp.ui

import com.dorravex.model.api.Category

/** What a tap on a category row does with the category. */
typealias CategorySelectAction = (Category) -> Unit
