// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the push token's handler and instance provider under the names the token task (app.dispatch.RunnableTask's
// else branch) gives them, and its log line.
package token

/** The push-token controller of an SDK instance. */
typealias TokenHandler = yb.e_2

/** The log line of a failed token registration. */
class TokenLogMessage(private val tokenHandler: TokenHandler, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> String {
    override fun invoke(): String = "Core_TokenHandler processToken() : failed for ${tokenHandler.a.credentials.appId}"
}
