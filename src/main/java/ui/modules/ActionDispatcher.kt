package ui.modules

import account.ui.ProfileFragment
import androidx.lifecycle.viewModelScope
import app.ui.subscription.ModularProductFragment
import com.dorravex.android.feature.login.forgotPassword.ForgotPasswordViewModel
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.shared.product.ProductState
import forgotPassword.ForgotPasswordFragment
import forgotPassword.ViewState
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.AuthFlowType
import login.ShopifyGraphCallState
import login.UserInputType

/**
 * Actions a screen hands to its content, by [kind]:
 * 10: the forgot-password e-mail field's text change: the form's EMAIL entry takes the text and counts as valid
 * again until the reset button checks it;
 * 11: the forgot-password reset request went through (an Rx consumer of the request): the view model
 * reports the FORGOT_PASSWORD success state to its event collector;
 * 19: the profile's log-out ended (a job's completion handler): the profile leaves for the home screen;
 * 24 (and any other): the quick add's notify-me, which opens the back-in-stock sheet of the product through the
 * activity's router.
 */
class ActionDispatcher(private val owner: Any, private val kind: Int) : (Any?) -> Unit, Consumer<Any?> {
    override fun invoke(value: Any?) {
        when (kind) {
            10 -> (owner as ForgotPasswordFragment).viewModel.formState.update { state ->
                ViewState(
                    state.userInputInfo.map {
                        if (it.inputType == UserInputType.EMAIL) it.copy(value = value as String, isValid = true, errorMessage = "") else it
                    }
                )
            }
            11 -> {
                val viewModel = owner as ForgotPasswordViewModel
                viewModel.viewModelScope.launch {
                    viewModel.events.emit(ShopifyGraphCallState(AuthFlowType.FORGOT_PASSWORD, true, null))
                }
            }
            19 -> (owner as ProfileFragment).router.showHome(false, null, null, false)
            else -> {
                val fragment = owner as ModularProductFragment
                (fragment.requireActivity() as MainActivity).router.showRestockNotification((value as ProductState).id)
            }
        }
    }

    override fun accept(value: Any?) = invoke(value)
}
