/*
 * Turns the outcome of a storefront graph call into either one onNext value or one exception
 * passed to subject.d; a result that is neither Success nor Failure sends nothing.
 */
package auth2

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

/**
 * Forwards a Shopify graph call result to [subject]: kind 0 handles the forgot-password call,
 * any other kind handles the log-in call and emits the customer access token.
 */
class AuthResultHandler<T : Any>(
    private val subject: sh.a_2<T>,
    private val kind: Int,
) : Function1<GraphCallResult<*>, Unit> {
    override fun invoke(it: GraphCallResult<*>) {
        // The branch is fixed by kind at construction, so one handler serves one call type.
        when (kind) {
            0 -> if (it is GraphCallResult.Success<*>) {
                subject.onNext(Unit as T)
            } else if (it is GraphCallResult.Failure) {
                subject.d(
                    RuntimeException("forgot password graph call result was a failure: ${it.error.message}")
                )
            }

            else -> {
                if (it is GraphCallResult.Success<*>) {
                    // The safe-call chain yields null when the token-create payload, its token or
                    // the token string is missing.
                    val response = (it.response.data as Storefront.Mutation)
                        .customerAccessTokenCreate
                        ?.customerAccessToken
                        ?.accessToken

                    // A success without a token goes to subject.d as an exception instead of to
                    // onNext.
                    if (response != null) {
                        subject.onNext(response as T)
                    } else {
                        subject.d(
                            RuntimeException("Customer access token was null")
                        )
                    }
                } else if (it is GraphCallResult.Failure) {
                    subject.d(RuntimeException("Log in Graph call result was a failure: ${it.error.message}"))
                }
            }

        }
    }
}
