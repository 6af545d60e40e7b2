package C0

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * Layout callbacks as R8 merged them, one class with a kind each. Kind 1 (n6.AppHelpers' alphabet bar) records
 * where a letter lies, its y in its parent, under its index [second] in the map [first] that the bar's scroll reads.
 */
class k_2(private val first: Any?, private val second: Any?, private val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        if (kind == 1) (first as SnapshotStateMap<Any?, Any?>)[second] = (p1 as LayoutCoordinates).positionInParent().y
    }
}
