package app.auth

import android.os.Bundle
import app.auth.error.AuthException

/** Written gap: one sign-in request, with the permissions it asks for. */
class LoginRequest(val permissions: Set<String> = emptySet())

/**
 * Written gap (sign-in services are not rebuilt): the handler of one way of signing in. It checks the
 * values that the sign-in returned and hands on the outcome: the values, or the error.
 */
abstract class LoginMethodHandler {
    /** Fails with an [AuthException] when the values carry an error. */
    open fun validateResult(request: LoginRequest, values: Bundle) {
        val error = values.getString("error") ?: values.getString("error_type")
        if (error != null) throw AuthException(values.getString("error_description") ?: error)
    }

    abstract fun onComplete(request: LoginRequest, values: Bundle?, error: AuthException?)
}
