/*
 * Gives the view model a no-argument callback that sends a password reset; the switch index is
 * stored, but both branches make the same call.
 */
package accountdetails.ui

import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function0

class AccountDetailsClickAction(
    private val viewModel: AccountDetailsViewModel,
    private val switchIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        when (switchIndex) {
            0 -> viewModel.sendPasswordReset()
            else -> viewModel.sendPasswordReset()
        }
    }
}
