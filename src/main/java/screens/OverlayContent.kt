package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import overlay.OverlayActions
import overlay.OverlayState

/** The overlay that [state] holds, with the screen's focus manager and its actions. */
@Composable
fun OverlayContent(state: OverlayState, focusManager: FocusManager, actions: OverlayActions) = state.Content(focusManager, actions)
