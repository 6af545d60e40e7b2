package categories

import com.dorravex.model.api.Category

/** Told of a tap on a category row. */
fun interface CategoryClickHandler {
    fun onCategoryClicked(category: Category)
}
