package blog

import android.view.View
import venn.ui.ColoredSquareGridItem

/** A blog category's square in the categories grid (app.ui.util2.ItemGrid): venn.ui.ColoredSquareGridView's item. */
typealias BlogCategoryItem = ColoredSquareGridItem


/** Opens the category of the square at [index]: hands [parentView] to its click listener, if it has one. */
fun openBlogCategory(items: List<BlogCategoryItem>, index: Int, parentView: View) {
    items[index].onClickListener?.onClick(parentView)
}
