package app.dialogs

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import runtime.callComposable

/** Kind 3, a dialog's confirm button: the choice [selectionState] is taken (true) and the dialog [dialogState] closes. */
class DialogButtonLambda(
    val dialogState: Any?,
    val selectionState: Any?,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        TextButton(onClick = {
            (selectionState as MutableState<Any?>).value = true
            (dialogState as MutableState<Any?>).value = false
        }) { Text(stringResource(R.string.dialog_confirm)) }
    }
}

/** Kind 3, a dialog's dismiss button: the dialog [dialogState] closes with nothing chosen. */
class DialogDismissLambda(
    val dialogState: Any?,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        TextButton(onClick = { (dialogState as MutableState<Any?>).value = false }) {
            Text(stringResource(R.string.quantity_dialog_cancel))
        }
    }
}
