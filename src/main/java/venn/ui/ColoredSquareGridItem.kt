package venn.ui

import android.view.View

/**
 * Data for one grid cell: an optional colour or image, a title and a click handler.
 */
data class ColoredSquareGridItem(
    val backgroundColor: String?,
    val title: String,
    val onClickListener: View.OnClickListener?,
    val backgroundImage: String?,
)
