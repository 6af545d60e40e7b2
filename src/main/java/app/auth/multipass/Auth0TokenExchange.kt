/*
 * Logs in to Auth0 with email and password, validates the ID token claims, and returns that token
 * as a MultipassTokenDescription with no names.
 */
package app.auth.multipass

import com.auth0.android.authentication.AuthenticationAPIClient as AuthenticationClient
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider

class Auth0TokenExchange(
    private val email: String,
    private val password: String,
    private val args: List<String>
) {
    suspend fun run(): Result<MultipassTokenDescription> {
        val auth0Client = AuthenticationClient(Auth0Login.auth0)
        val credentials = auth0Client
            .login(email, password).validateClaims().await()
        val token =  credentials.idToken
        // Only index 0 of args is read here, as returnTo; an empty list gives null.
        return Result.success(MultipassTokenDescription(token, SSOTokenProvider.AUTH0, null, null, returnTo = args.getOrNull(0)))
    }
}
