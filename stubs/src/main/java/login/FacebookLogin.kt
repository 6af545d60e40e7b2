// Stand-in for the Facebook login SDK's internals (facebook-login is not served; facebook-core is):
// a login request, its result and the client that completes it, and the method handler of a token login.
package login

import android.os.Bundle

class LoginRequest(@JvmField val permissions: Set<String> = emptySet())

enum class LoginResultCode { SUCCESS, CANCEL, ERROR }

class LoginResult(
    @JvmField val request: LoginRequest?,
    @JvmField val code: LoginResultCode,
    @JvmField val token: Any?,
    @JvmField val errorMessage: String?,
    @JvmField val errorCode: String?,
)

/** Runs a login request and hands its result to [onCompleted]. */
class LoginClient(private val onCompleted: (LoginResult) -> Unit) {
    @JvmField
    var pendingRequest: LoginRequest? = null

    fun complete(result: LoginResult) {
        pendingRequest = null
        onCompleted(result)
    }
}

open class LoginMethodHandler(@JvmField val loginClient: LoginClient)

/** The token login: completes the request with the user id that the Graph "me" call put in [result]. */
class GetTokenLoginMethodHandler(loginClient: LoginClient) : LoginMethodHandler(loginClient) {
    fun complete(request: LoginRequest, result: Bundle) {
        loginClient.complete(LoginResult(request, LoginResultCode.SUCCESS, result, null, null))
    }
}
