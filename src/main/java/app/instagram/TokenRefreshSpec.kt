package app.instagram

/** What a token refresh request names: the token's parameter and the refresh action. */
interface TokenRefreshSpec {
    fun tokenName(): String

    fun actionName(): String
}
