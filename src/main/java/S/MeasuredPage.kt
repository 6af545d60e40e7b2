package S

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** A pager page once measured: its index, size, placeables, offset, key and how it is aligned and laid out. */
class j_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: List<Placeable>,
    @JvmField val d: Long,
    @JvmField val e: Any,
    @JvmField val f: Orientation,
    @JvmField val g: Alignment.Horizontal?,
    @JvmField val h: Alignment.Vertical?,
    @JvmField val i: LayoutDirection,
    @JvmField val j: Boolean,
)
