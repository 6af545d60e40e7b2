package bindings

import android.widget.FrameLayout
import android.widget.TextView

/** The legacy product cell's corner tag container and its three tags (new in, on sale, out of stock). */
class CornerTagsBinding(
    val root: FrameLayout,
    val newProductCornerTag: TextView,
    val onSaleCornerTag: TextView,
    val outOfStockCornerTag: TextView,
    @Suppress("UNUSED_PARAMETER") kind: Int,
)
