package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The confirm dialog (the settings screen's), under the name the auth hub imports for its address delete. */
@Composable
fun ConfirmDialog(title: String, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit, modifier: Modifier = Modifier) =
    app.settings.ConfirmDialog(title, message, onDismiss, onConfirm, modifier)
