package signup

/** The sign-up call of a sign-up that is followed by authentication. */
interface SignUpRequest {
    suspend fun execute(): Any?
}
