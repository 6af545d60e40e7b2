/*
 * Handles a drag on the brands list's alphabet bar. invoke reads the pointer's y position and the
 * selected letter index, then builds an index-change action and a scroll action over the list
 * state in the captured coroutine scope. It passes these, with the brands state, the letter list
 * and the snapshot offsets, to ScrollerGestures.handleDrag.
 */
package app.auth

import app.brands.compose.ScrollLambda
import app.brands.compose.ScrollToItemAction
import brands.BrandsState
import gestures.ScrollerGestures
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListState
import offsets.OffsetValues
import pointer.PointerInputChange
import runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import snapshots.SnapshotItems

/**
 * The alphabet bar's drag on the brands list (kind 1 of the out LoyaltyCardLambda hub, moved out as
 * it stands, with the hub's captures): p1 is the drag's PointerInputChange.
 */
@Suppress("UNCHECKED_CAST")
class LetterDragLambda(
    val state: Any?,
    val target: Any?,
    val callback: Any?,
    val item: Any?,
    val data: Any?,
    val content: Any?,
    val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only p1, the pointer change, is read; p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = run {
            val change = p1 as PointerInputChange
            val position = OffsetValues.getY(change.position)
            val selectedIndex = item as MutableIntState
            // The index is read once, before handleDrag runs, so handleDrag gets the value as it
            // was when the drag event arrived.
            val currentIndex = selectedIndex.intValue
            val onIndexChange = ScrollToItemAction(selectedIndex, 1)
            val scope = data as CoroutineScope
            val listState = content as LazyListState
            val scrollTo = ScrollLambda(scope, listState, 1)
            val offsets = callback as SnapshotItems
            // Each capture is cast to a fixed type, so a capture of any other type throws
            // ClassCastException here.
            ScrollerGestures.handleDrag(
                state as BrandsState,
                target as List<*>,
                offsets,
                position,
                currentIndex,
                onIndexChange,
                scrollTo,
            )
            // Unit is the Function2 result whatever handleDrag returns.
            Unit
    }
}
