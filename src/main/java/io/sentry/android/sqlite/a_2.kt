package io.sentry.android.sqlite

import androidx.compose.runtime.State
import app.api.response.ApiResult
import app.graph.GraphClientProvider
import auth2.AuthResultHandler
import com.dorravex.model.api.login.MultipassLoginRequest
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import app.api.response.Success
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import service.BookingService

/**
 * A three-field holder; its maker fills a, b and c. As the storefront account service
 * ("shopifyAccountService", ServiceLocator.buildVennCache) a is the storefront client provider,
 * b the back-end endpoint and c the storefront shared preferences. Built from a font resolve
 * result and the resolver's previous holder, c is the typeface the result resolved to.
 */
class a_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null

    constructor(kind: Int)

    constructor(result: Any?, previous: Any?) {
        a = result
        b = previous
        c = (result as State<*>).value
    }

    /** Signs a customer up (customerCreate); the call's outcome goes to the returned subject. */
    fun g(
        email: String, password: String, firstName: String, lastName: String, phone: String?, acceptsMarketing: Boolean,
    ): sh.a_2<GraphCallResult<Storefront.Mutation>> {
        val outcome = sh.a_2<GraphCallResult<Storefront.Mutation>>()
        val mutation = Storefront.MutationQuery.mutation { it.customerCreate(email, password, firstName, lastName, phone, acceptsMarketing) }
        (a as GraphClientProvider).get().mutateGraph(mutation).enqueue { outcome.onNext(it) }
        return outcome
    }

    /**
     * The e-mail step of the login form: signs the customer with this e-mail in without a password,
     * through a multipass token from the back end (POST shopify/multipass) and the storefront's
     * customerAccessTokenCreateWithMultipass. The outcome (or the failure to get a token) goes to the
     * returned subject.
     */
    fun k(email: String): sh.a_2<GraphCallResult<Storefront.Mutation>> {
        val outcome = sh.a_2<GraphCallResult<Storefront.Mutation>>()
        CoroutineScope(Dispatchers.IO).launch {
            val answer = runCatching { (b as BookingService).api.multipassLogin(MultipassLoginRequest(email, null)) }.getOrNull()
            val token = (answer as? Success)?.data?.multipassToken
            if (token == null) {
                outcome.onNext(GraphCallResult.Failure(GraphError("no multipass token for this e-mail")))
            } else {
                (a as GraphClientProvider).get().mutateGraph(Storefront.MutationQuery.mutation { it.multipassLogin(token) })
                    .enqueue { outcome.onNext(it) }
            }
        }
        return outcome
    }

    /** Asks the back end for a multipass token for the described customer (POST shopify/multipass). */
    fun o(description: MultipassTokenDescription): Flow<ApiResult<MultipassResponse>> = flow {
        emit((b as BookingService).api.multipassLogin(MultipassLoginRequest(description.email, description.phoneNumber)))
    }

    /** Sends the password reset e-mail (customerRecover); emits once the call went through. */
    fun requestPasswordReset(email: String): Observable<Unit> {
        val outcome = sh.a_2<Unit>()
        val mutation = Storefront.MutationQuery.mutation { it.customerRecover(email) }
        (a as GraphClientProvider).get().mutateGraph(mutation).enqueue(AuthResultHandler(outcome, 0))
        return outcome
    }
}
