/*
 * Turns the sign-up mutation's result into a coroutine launched on the view model's scope. A
 * non-empty customerUserErrors list launches the error-list handler. A returned customer launches
 * the follow-up request, a success with neither launches the errors handler, and a failed call
 * launches the failure handler. When a customer comes back, its plain id and email are first saved
 * to the user preferences. The follow-up then runs on the IO dispatcher with the five constructor
 * values cast to their types.
 */
package app.navigation

import androidx.lifecycle.viewModelScope
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.theme.basket.CheckBoxStatus
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.graphql.Customer
import app.graphql.MutationData
import com.shopify.buy3.GraphCallResult
import com.shopify.graphql.support.ID
import preferences.PreferenceWriter as PreferenceUtils
import app.util.IdUtils
import login.signupErrorCoroutine
import login.signupErrorListCoroutine
import login.signupErrorsCoroutine
import login.signupRequestCoroutine
import login.userPreferences
import login.UserInputData2

/**
 * Handles the result of the customer sign-up request (MultiLambda kind 5 on its own): the sign-up form's view model,
 * its first and last name fields, its marketing checkbox and the sign-up's source.
 */
class SignupResultLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress(
        "UNCHECKED_CAST",
        "NAME_SHADOWING",
        "USELESS_CAST",
        "UNUSED_PARAMETER",
        "USELESS_ELVIS",
    )
    override fun invoke(p0: Any?): Any? {
            val uiState = p0 as GraphCallResult<*>
            val model = first as LoginViewModel
            if (uiState is GraphCallResult.Success<*>) {
                val data = uiState.response.data as MutationData?
                val customer = data?.customerCreate()?.get("customer") as Customer?
                val data2 = uiState.response.data as MutationData?
                val errors = data2?.customerCreate()?.get("customerUserErrors") as List<*>?
                if (errors != null) {
                    val count =
                        (data2?.customerCreate()?.get("customerUserErrors") as List<*>?)?.size
                    // Only a non-empty list stops here, so an empty error list falls through to
                    // the customer check.
                    if (count!! > 0) {
                        model.viewModelScope.launch(
                            block = { signupErrorListCoroutine(uiState, model) },
                        )
                        return Unit
                    }
                }
                if (customer != null) {
                    // The returned ID is reduced to a plain id by IdUtils before it is stored
                    // under customerId.
                    val rawId = (customer.get("id") as ID).value
                    val customerId = IdUtils.toPlainId(rawId)
                    Timber.i("Saving new customer $customerId to the preferences and platform")
                    PreferenceUtils.putString(model.userPreferences.sharedPreferences, "customerId", customerId)
                    // The email is stored as the username, and the cast allows it to be null.
                    val email = customer.get("email") as String?
                    PreferenceUtils.putString(model.userPreferences.sharedPreferences, "username", email)
                    val scope = model.viewModelScope
                    // A constructor value of the wrong type throws ClassCastException inside this
                    // coroutine, not in invoke.
                    scope.launch(
                        Dispatchers.IO,
                        block = { signupRequestCoroutine(
                            first as LoginViewModel,
                            second as UserInputData2,
                            third as UserInputData2,
                            fourth as CheckBoxStatus?,
                            fifth as String?,
                        ) },
                    )
                } else {
                    // A success that carries neither user errors nor a customer still goes to an
                    // error handler.
                    model.viewModelScope.launch(block = { signupErrorsCoroutine(uiState, model) })
                }
            } else if (uiState is GraphCallResult.Failure) {
                model.viewModelScope.launch(block = { signupErrorCoroutine(uiState, model) })
            }
            // A result that is neither Success nor Failure launches nothing.
            return Unit
    }
}
