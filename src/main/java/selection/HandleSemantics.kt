@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package selection

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Marks a selection handle's node for semantics (foundation's SelectionHandleInfo): the start or end handle,
 * where it points now, and the side it is anchored on.
 */
fun handleSemantics(receiver: SemanticsPropertyReceiver, offsetProvider: OffsetProvider, isStartHandle: Boolean, isLeft: Boolean) {
    receiver[SelectionHandleInfoKey] = SelectionHandleInfo(
        if (isStartHandle) Handle.SelectionStart else Handle.SelectionEnd,
        offsetProvider.provide(),
        if (isLeft) SelectionHandleAnchor.Left else SelectionHandleAnchor.Right,
        true,
    )
}
