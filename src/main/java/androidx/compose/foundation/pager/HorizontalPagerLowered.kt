/*
 * Forwards HorizontalPager's compiled call, with all its flag words, straight to the pager library
 * function held in horizontalPager. Null arguments that are flagged in defaults fall back to the
 * library's defaults.
 */
package androidx.compose.foundation.pager

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import k0.Lowered

/**
 * The -oI3XNZo suffix is Kotlin's name mangling for inline-class parameters; pageSpacing is that
 * Dp, passed here as a raw float.
 */
private val horizontalPager = Lowered("androidx.compose.foundation.pager.PagerKt", "HorizontalPager-oI3XNZo")

/** HorizontalPager(state, ..., pageContent) in compiled form, as the lowered callers name it. */
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier?,
    contentPadding: PaddingValues?,
    pageSize: PageSize?,
    beyondViewportPageCount: Int,
    pageSpacing: Float,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: TargetedFlingBehavior?,
    userScrollEnabled: Boolean,
    reverseLayout: Boolean,
    key: Function1<*, *>?,
    pageNestedScrollConnection: NestedScrollConnection?,
    snapPosition: SnapPosition?,
    pageContent: Function4<*, *, *, *, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // The argument order must match the library signature exactly, and changed1 continues changed
    // for the later parameters.
    horizontalPager(
        state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment,
        flingBehavior, userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent,
        composer, changed, changed1, defaults
    )
}
