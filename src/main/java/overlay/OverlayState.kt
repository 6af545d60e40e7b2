package overlay

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager

/**
 * An overlay over a screen, drawn with the screen's focus manager and the overlay's actions. No file tells what
 * it shows and no screen of this app builds one yet, so nothing implements it.
 */
interface OverlayState {
    @Composable
    fun Content(focusManager: FocusManager, actions: OverlayActions)
}

/** The actions of an overlay (which the overlay's own content calls). */
interface OverlayActions
