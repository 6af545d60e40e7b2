package views

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** The window lookup that the filter sheet's deferred action makes for an item of a list. */
object ViewFinder {
    /**
     * Finds the item laid out at [coordinates] in the window of [root]: when the window's visible
     * frame (the part the keyboard leaves) no longer holds the item's bottom, [scroll] takes [index].
     */
    @JvmStatic
    fun find(root: View, coordinates: LayoutCoordinates?, index: Int, scroll: (Int) -> Unit) {
        if (coordinates == null || !coordinates.isAttached) return
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        if (coordinates.boundsInWindow().bottom > frame.bottom) scroll(index)
    }
}
