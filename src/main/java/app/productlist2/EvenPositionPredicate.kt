/*
 * Returns true for a view at an even adapter position in a vertical list.
 */
package app.productlist2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object EvenPositionPredicate : (RecyclerView, Boolean, View) -> Boolean {
    override fun invoke(parent: RecyclerView, isVertical: Boolean, view: View): Boolean {
        // An unbound view's position of -1 gives -1 % 2 == -1, so it yields false.
        return parent.getChildAdapterPosition(view) % 2 == 0 && isVertical
    }
}
