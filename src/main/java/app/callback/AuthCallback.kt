package app.callback

import app.auth.error.AuthError

/** Written gap (in no file): where a browser launch for authentication reports its failure. */
interface AuthCallback {
    fun onFailure(error: AuthError)
}
