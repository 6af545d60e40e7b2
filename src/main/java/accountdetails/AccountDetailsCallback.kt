/*
 * Dispatches by kind: 0 posts a Close event, 2 and 3 set the last name, and every other kind sets
 * the first name, with the argument cast to String.
 */
package accountdetails

import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel

class AccountDetailsCallback(
    private val model: AccountDetailsViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> model.eventRelay.postValue(AccountDetailsEvent.Close)
            1 -> model.updateFirstName(p1 as String)
            2 -> model.updateLastName(p1 as String)
            3 -> model.updateLastName(p1 as String)
            else -> model.updateFirstName(p1 as String)
        }
    }
}
