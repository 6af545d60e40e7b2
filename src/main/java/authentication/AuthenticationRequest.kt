package authentication

/** The authentication call that follows a sign-up. */
interface AuthenticationRequest {
    suspend fun execute(): Any?

    companion object {
        suspend fun execute(request: AuthenticationRequest): Any? = request.execute()
    }
}
