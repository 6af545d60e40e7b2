/*
 * Keeps the shared Auth0 client setup and runs password login or sign-up on the IO dispatcher,
 * returning any thrown exception as a failed Result.
 */
package app.auth.multipass

import com.auth0.android.Auth0
import com.dorravex.model.api.login.MultipassTokenDescription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Auth0Login {
    /**
     * Must be set before login or signUp; an unset access throws inside the try and comes back as
     * a failure.
     */
    lateinit var auth0: Auth0
    var domain: String = ""
    var audience: String = ""

    suspend fun login(args: List<String>): Result<MultipassTokenDescription> {
        try {
            return withContext(Dispatchers.IO) {
                Auth0TokenExchange(args[0], args[1], args).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure(e)
        }
    }

    suspend fun signUp(args: List<String>): Result<MultipassTokenDescription> {
        try {
            return withContext(Dispatchers.IO) {
                // args holds email, password, first name and last name in that order; a shorter
                // list throws and ends as a failure.
                Auth0SignUpExchange(args[0], args[1], args[2], args[3], args).run()
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
