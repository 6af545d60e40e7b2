package app.ui.views

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * An alert with a title, a message and one button (the basket's checkout errors). The button runs onConfirm,
 * dismissing runs onDismiss; buttonText, when given, replaces the platform's "OK".
 */
@Composable
fun ListSeparatorView(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    buttonText: String?,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(buttonText ?: stringResource(android.R.string.ok)) }
        },
        title = { Text(title) },
        text = { Text(message) },
    )
}
