/*
 * Lays out a centred column for a screen state and its actions in the lowered composable form:
 * callComposable takes the composer and change flags and runs the content. Taps reach the caller
 * only through each ActionCallback's onAction, and ActionState decides between spinner and button
 * on every recomposition.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.actions.ActionCallback
import app.ui.actions.ActionState
import app.ui.model.ScreenState
import runtime.callComposable

/**
 * A message screen with actions: the screen's title and message, the primary action's button (a progress
 * indicator while it is under way) and, when it has a label, the secondary action.
 */
fun ActionScreen(
    modifier: Modifier, screen: ScreenState, actions: ActionState, onPrimary: ActionCallback, onSecondary: ActionCallback,
    composer: Composer, changed: Int,
) = callComposable(composer, changed) {
    // Spacing of 12 dp with CenterVertically keeps the children grouped in the middle of the
    // full-size area, inside 24 dp of padding.
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(screen.title, fontWeight = FontWeight.Bold)
        screen.message?.let { Text(it) }
        // While loading, the primary button is removed rather than disabled, so it can't be tapped
        // again; the secondary action stays visible.
        if (actions.isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { onPrimary.onAction() }) { Text(actions.primaryLabel) }
        }
        // A null secondary label leaves out the text button entirely.
        actions.secondaryLabel?.let { TextButton(onClick = { onSecondary.onAction() }) { Text(it) } }
    }
}
