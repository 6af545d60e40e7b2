package actions

import android.content.Context
import androidx.appcompat.app.AlertDialog
import account.ui.AccountViewModelFunction

/** The account screen's delete button (ThemedScreenLambda kind 3, kind 8 here): asks first, then runs the view model's delete. */
class ActionLambda(private val kind: Int, private val context: Context, private val action: AccountViewModelFunction?) : () -> Unit {
    override fun invoke() {
        AlertDialog.Builder(context)
            .setMessage(com.dorravex.android.R.string.account_delete_confirm)
            .setPositiveButton(android.R.string.ok) { _, _ -> action?.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
