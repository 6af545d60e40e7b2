package overlays

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A snackbar's semantics: a polite live region, so its message is announced when it shows. */
class SnackbarSemantics(private val key: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}

/** The booking sheet's done button: the sheet hides. */
class SheetAction(private val scope: CoroutineScope, private val sheetState: ModalBottomSheetState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
