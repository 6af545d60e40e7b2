package blog

import android.view.View
import venn.ui.ColoredSquareGridItem

/** Opens the category of the square at [index]: hands [parentView] to its click listener, if it has one. */
fun openBlogCategory(items: List<ColoredSquareGridItem>, index: Int, parentView: View) {
    items[index].onClickListener?.onClick(parentView)
}
