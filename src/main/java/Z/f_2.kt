@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Z

import androidx.compose.foundation.text.selection.Selection

/*
 * A text selection (androidx.compose.foundation.text.selection, internal to Compose, hence internal
 * here) as the lowered code reads it: its start and end anchors and whether the handles are crossed.
 */
internal typealias f_2 = Selection

internal val Selection.a: Selection.AnchorInfo get() = start
internal val Selection.b: Selection.AnchorInfo get() = end
internal val Selection.c: Boolean get() = handlesCrossed
