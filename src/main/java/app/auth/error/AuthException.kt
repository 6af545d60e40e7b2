package app.auth.error

/** Written gap: a sign-in that failed, with its message. */
class AuthException(message: String?) : Exception(message)
