/*
 * Lets lowered callers reach Foundation's HorizontalPager: arguments arrive raw or nullable
 * together with a defaults bitmask, and the method turns them into a normal named call run through
 * callComposable with the caller's composer and changed mask. The untyped key and page content
 * lambdas are cast to the function types the pager takes.
 */
package pagers

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp
import runtime.callComposable

/** Foundation's pagers in lowered form. */
object Pagers {
    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing,
     * verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection,
     * snapPosition, pageContent): each bit of [defaults] from 2 (modifier) to 4096 (snapPosition) leaves that
     * argument at the pager's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun horizontalPager(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Alignment.Vertical?, flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean,
        reverseLayout: Boolean, key: Function1<*, *>?, pageNestedScrollConnection: NestedScrollConnection?, snapPosition: SnapPosition?,
        pageContent: Function4<*, *, *, *, *>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = callComposable(composer, changed) {
        // A set bit means the caller left that argument at its default, so given(bit) is true only
        // when the bit is clear. Example: defaults = 2 or 32 = 34 makes given(2) and given(32)
        // false, so modifier becomes plain Modifier and pageSpacing 0.dp, while every other
        // argument comes through as passed.
        fun given(bit: Int) = (defaults and bit) == 0
        // Besides a set bit, a null for a nullable argument also falls back to the default, so
        // modifier, padding, page size, alignment, fling behavior, nested scroll connection and
        // snap position never reach the pager as null; pageSpacing arrives as a raw Float and is
        // converted to dp, and key stays null when its bit is set or none was passed.
        HorizontalPager(
            state = state,
            modifier = if (given(2)) modifier ?: Modifier else Modifier,
            contentPadding = if (given(4)) contentPadding ?: PaddingValues(0.dp) else PaddingValues(0.dp),
            pageSize = if (given(8)) pageSize ?: PageSize.Fill else PageSize.Fill,
            beyondViewportPageCount = if (given(16)) beyondViewportPageCount else 0,
            pageSpacing = if (given(32)) pageSpacing.dp else 0.dp,
            verticalAlignment = if (given(64)) verticalAlignment ?: Alignment.CenterVertically else Alignment.CenterVertically,
            flingBehavior = if (given(128) && flingBehavior != null) flingBehavior else PagerDefaults.flingBehavior(state),
            userScrollEnabled = if (given(256)) userScrollEnabled else true,
            reverseLayout = if (given(512)) reverseLayout else false,
            key = if (given(1024)) key as ((Int) -> Any)? else null,
            pageNestedScrollConnection = if (given(2048) && pageNestedScrollConnection != null) pageNestedScrollConnection
            else PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
            snapPosition = if (given(4096) && snapPosition != null) snapPosition else SnapPosition.Start,
            pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
        )
    }
}
