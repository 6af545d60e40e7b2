package accountdetails

import com.dorravex.android.feature.profile.accountdetails.AccountDetailsViewModel

/** A name field's change in the account details form (home.ScreenLambda kind 4): kind 1 the first name, 2 the last. */
class FieldChange(private val model: AccountDetailsViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        if (kind == 1) model.updateFirstName(value) else model.updateLastName(value)
    }
}
