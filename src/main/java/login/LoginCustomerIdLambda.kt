/*
 * Routes a customer id query result for the login view model held in first, with the e-mail in
 * second. A success carrying an id stores the plain id under "customerId" and continues the login
 * on the IO dispatcher. A success without an id emits the result as it is, and a failure emits the
 * account errors.
 */
package login

import androidx.lifecycle.viewModelScope
import app.util.IdUtils
import com.dorravex.android.feature.login.LoginViewModel
import com.shopify.graphql.support.ID
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import preferences.PreferenceWriter
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * The answer to the e-mail login's customer id query (moved out of ui.modules.SwitchLambda, where it was kind 4;
 * submitLogin sends the query): first the login view model, second the e-mail.
 */
class LoginCustomerIdLambda(
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(x: Any?): Any? {
            // The cast throws when the argument is not a GraphCallResult.
            val result = x as GraphCallResult<*>
            val viewModel = first as LoginViewModel
            if (result is GraphCallResult.Success<*>) {
                val queryRoot = result.a.a as Storefront.QueryRoot?
                val customer = queryRoot?.a("customer") as Storefront.Customer?
                val idOpt = (customer?.a("id") as ID?)?.value
                // A null and an empty id both take the else branch.
                if (!idOpt.isNullOrEmpty()) {
                    val normId = IdUtils.toPlainId(idOpt)
                    PreferenceWriter.putString(viewModel.userPreferences.sharedPreferences, "customerId", normId)
                    // The id is written to preferences before this launch, so handleLoginAttempt
                    // starts after it is stored.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        handleLoginAttempt(
                            viewModel,
                            normId,
                            second as String,
                        )
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        emitLoginResult(viewModel, result)
                    }
                }
            } else if (result is GraphCallResult.Failure) {
                viewModel.viewModelScope.launch {
                    emitLoginAccountErrors(viewModel, result)
                }
            }
            // Returns Unit before the launched coroutines finish.
            return Unit
    }
}
