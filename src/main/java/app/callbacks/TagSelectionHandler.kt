package app.callbacks

import com.dorravex.model.config.BlogCategoryTags

/** What a blog tag tap calls with the tapped tag. */
typealias TagSelectionHandler = (BlogCategoryTags) -> Unit
