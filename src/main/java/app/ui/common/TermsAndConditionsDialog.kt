package app.ui.common

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

/**
 * The basket's checkout info note (InfoConfig.checkoutInfo), shown on the first checkout tap. Confirming marks
 * it read (showCheckoutInfo), so the next tap starts checkout; either way the dialog closes (showDialog).
 */
@Composable
fun TermsAndConditionsDialog(
    title: String?,
    message: String?,
    showDialog: MutableState<Boolean>,
    showCheckoutInfo: MutableState<Boolean>,
) {
    AlertDialog(
        onDismissRequest = { showDialog.value = false },
        confirmButton = {
            TextButton(onClick = {
                showCheckoutInfo.value = true
                showDialog.value = false
            }) { Text(stringResource(android.R.string.ok)) }
        },
        title = title?.let { { Text(it) } },
        text = message?.let { { Text(it) } },
    )
}
