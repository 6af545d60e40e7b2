/*
 * Fixed composable text for a subscription cancel dialog: one lambda names the action, the other
 * asks for confirmation.
 */
package app.ui.subscription

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object CancelDialogText {
    val cancelLabel: @Composable () -> Unit = {
        Text(text = "Cancel subscription")
    }

    val confirmLabel: @Composable () -> Unit = {
        Text(text = "Are you sure you want to cancel your subscription?")
    }
}
