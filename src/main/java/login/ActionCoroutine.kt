package login

import app.api.response.ApiResult
import com.dorravex.android.feature.login.LoginViewModel
import com.dorravex.model.config.Customer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * Each answer of the business form sent after a sign-up (SignInCoroutine): the sign-in's outcome goes to the login's
 * events and the log-in stops loading. (The continuation argument is the lowered form's; nothing reads it.)
 */
class ActionCoroutine(
    private val model: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiResult<Customer>) -> Unit {
    override suspend fun invoke(result: ApiResult<Customer>) {
        model.emitResult(result)
        model.state.update { it.copy(isLoginLoading = false) }
    }
}
