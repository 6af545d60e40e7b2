/*
 * Dialog button listener that picks one of four behaviours by dispatchHost and casts tmpHost to
 * the type that behaviour needs, so a host that does not match its code throws ClassCastException.
 */
package app.ui.fragments

import account.ui.AccountFragment
import android.content.DialogInterface
import app.ui.dialog.DialogFragmentBase
import com.dorravex.android.feature.profile.account.AccountScreenViewModel

internal class DialogClickListener(private val tmpHost: Any, private val dispatchHost: Int) : DialogInterface.OnClickListener {
    override fun onClick(cancelButton: DialogInterface?, id: Int) {
        when (dispatchHost) {
            // Code 0 dismisses, then runs tmpHost as a callback; a null dialog throws on the !!.
            0 -> {
                (tmpHost as () -> Unit).apply {
                    cancelButton!!.dismiss()
                    invoke()
                }
            }

            // Code 1 clears cached account data through the host AccountFragment's view model.
            1 -> {
                cancelButton?.dismiss()
                AccountScreenViewModel.clearCachedData((tmpHost as AccountFragment).viewModel)
            }

            // Code 2 acts like code 0 but skips the dismiss when the dialog is null.
            2 -> {
                cancelButton?.dismiss()
                (tmpHost as () -> Unit)()
            }

            else -> (tmpHost as DialogFragmentBase).let { fragment ->
                val inflate = fragment.createView(false)
                // Any other code rebuilds the host dialog's content from createView(false) and
                // re-renders the last viewState, if there is one.
                fragment.dialog?.setContentView(inflate)
                fragment.viewState?.let {
                    fragment.render(it)
                }
            }
        }
    }
}
