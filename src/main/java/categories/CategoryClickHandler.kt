package categories

import com.dorravex.model.api.Category
import app.plp.ui.SearchSuggestionAction

/** Told of a tap on a category row. */
fun interface CategoryClickHandler {
    fun onCategoryClicked(category: Category)
}

/** A tap on a search collection button (its image or its name, by [part]): hands the category to [action]. */
@Suppress("UNUSED_PARAMETER")
fun CategoryClickHandler(action: SearchSuggestionAction, category: Category, part: Int): () -> Unit = { action(category) }
