package home

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The home screen's nested scroll: each scroll offered to the home content first goes to
 * MainScrollConnection.u (which tells the main activity when the scroll turns around), packed as
 * that Java method takes it. MainScrollConnection cannot override Compose's onPreScroll itself
 * (its JVM name is mangled). Consumes nothing.
 */
class HomeNestedScrollConnection(scrollOffset: MutableFloatState, fragment: HomeFragment) : NestedScrollConnection {
    private val connection = MainScrollConnection(scrollOffset, fragment)

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val packed = (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xFFFFFFFFL)
        connection.u(0, packed)
        return Offset.Zero
    }
}
