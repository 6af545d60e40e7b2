/*
 * Registers a new Auth0 database user with first and last name metadata, then logs that user in
 * and wraps the resulting ID token in a MultipassTokenDescription. Both steps run as one combined
 * request, awaited in run.
 */
package app.auth.multipass

import com.auth0.android.authentication.AuthenticationAPIClient as AuthenticationClient
import com.auth0.android.request.SignUpRequest as SignUpLoginRequest
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider

class Auth0SignUpExchange(
    private val email: String,
    private val password: String,
    private val firstName: String,
    private val lastName: String,
    private val args: List<String>
) {
    suspend fun run(): Result<MultipassTokenDescription> {
        val metadata = mapOf(
            "first_name" to firstName,
            "last_name" to lastName
        )
        val auth0Client = AuthenticationClient(Auth0Login.auth0)
        val request = auth0Client.createUser(email, password, connection = "Username-Password-Authentication", userMetadata = metadata)
        val loginRequest = auth0Client.login(email, password)
        // Creates the user first, then logs the new user in
        val signUpRequest = SignUpLoginRequest(request, loginRequest)
        // Claim validation is set on the login half before awaiting, so the returned ID token's
        // claims are checked.
        loginRequest.validateClaims()
        val credentials = signUpRequest.await()

        val token =  credentials.idToken
        // getOrNull gives null for any index past the end of args instead of throwing.
        return Result.success(MultipassTokenDescription(token, SSOTokenProvider.AUTH0, args.getOrNull(2), args.getOrNull(3), returnTo=args.getOrNull(0)))
    }
}
