/*
 * Handles the forgot-password screen's actions as zero-argument functions picked by an integer id.
 * The fragment supplies the router and view model. Ids 0 and 2 both go back; id 1 validates the
 * email entry in the form state, then requests a reset for the first valid non-empty email. Any
 * other id just returns the screen.
 */
package forgotPassword

import app.ui4.isValidEmail
import kotlinx.coroutines.flow.update
import login.InputType
import ui.modules.ActionDispatcher

/*
    actionId 0 => back navigation
             1 => reset password button
             2 => cancel button
             otherwise => returns the screen itself
*/
class ForgotPasswordActions(private val screen: ForgotPasswordFragment, private val actionId: Int) :
    () -> Any {
    override fun invoke() =
        when (actionId) {
            0 -> {
                // backNavigation
                screen.router.goBack()
            }
            1 -> {
                // resetPasswordButton
                screen.viewModel.run {
                    // Marks each email entry that fails isValidEmail as invalid with an error
                    // message, leaving entries of other types unchanged. It does not set isValid
                    // back to true on entries that pass.
                    formState.update { viewState ->
                        val updatedState =
                            viewState.userInputInfo.map {
                                when (it.type) {
                                    InputType.EMAIL -> if (!isValidEmail(it.value)) it.copy(
                                        isValid = false,
                                        errorMessage = "Format field is required"
                                    ) else it

                                    else -> it
                                }
                            }
                        ViewState(updatedState)
                    }
                    // Reads the form after the update, so an email just marked invalid is skipped;
                    // if none is valid, email is null and no request is sent.
                    val email =
                        formStateFlow.value.userInputInfo.firstOrNull { it.type == InputType.EMAIL && it.isValid }?.value
                    email?.let {
                        // An empty value is never sent, even when it is marked valid. The
                        // request's result goes to an ActionDispatcher built from the view model
                        // with id 11.
                        if (it.isNotEmpty()) {
                            shopifyAccountService.requestPasswordReset(it)
                                .subscribe(ActionDispatcher(screen.viewModel, 11))
                        }
                    }
                }
                // Gives this branch a definite value, since invoke must return Any.
                Unit
            }
            2 -> {
                // cancelButton
                screen.router.goBack()
            }
            else -> screen
        }

}
