package b2

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat

/** androidx core's collection item info, as the lowered files build it: c a cell at a row and column, not a heading. */
object c_2 {
    @JvmStatic
    fun c(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, selected: Boolean): CollectionItemInfoCompat =
        CollectionItemInfoCompat.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
}
