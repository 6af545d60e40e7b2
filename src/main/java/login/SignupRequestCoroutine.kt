/*
 * Creates the account from the two name fields and the marketing choice, then runs the delayed
 * login with the redirect token for each value the account flow emits.
 */
package login

import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.theme.basket.CheckBoxStatus

import kotlinx.coroutines.flow.collectLatest

internal suspend fun signupRequestCoroutine(
    viewModel: LoginViewModel,
    firstNameField: UserInputData2,
    lastNameField: UserInputData2,
    checkBoxStatus: CheckBoxStatus?, redirectToken: String?
) {
    val session = viewModel.accountSession
    val firstName = firstNameField.value
    val lastName = lastNameField.value
    // A missing checkbox counts as consent; only an unchecked box turns marketing off.
    val allowEmailMarketing = checkBoxStatus == null || checkBoxStatus.isChecked
    session.createAccount(firstName, lastName, allowEmailMarketing).collectLatest {
        delayedLoginCoroutine(viewModel, redirectToken)
    }
}
