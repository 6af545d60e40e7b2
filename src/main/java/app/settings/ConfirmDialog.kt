package app.settings

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import k0.Lowered

/** A yes/no dialog: the title and message, OK runs onConfirm, Cancel and outside taps onDismiss. */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(title) },
        text = { Text(message) },
    )
}

/** ConfirmDialog as the lowered settings content calls it (compiled form with the composer and flags). */
object Widgets {
    private val confirmDialog = Lowered("app.settings.ConfirmDialogKt", "ConfirmDialog")

    @JvmStatic
    fun ConfirmDialog(
        title: String,
        message: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        confirmDialog(title, message, onDismiss, onConfirm, modifier, composer, changed, defaults)
    }
}
