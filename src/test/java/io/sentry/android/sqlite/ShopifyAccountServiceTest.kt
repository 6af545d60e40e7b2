/*
 * Exercises the account service against StoreBackendRule's storefront: sign-up followed by e-mail
 * sign-in, a wrong password, a reset request and a multipass login. Results arrive through Rx
 * streams or a flow and are read with blocking calls capped at five seconds. The assertions then
 * inspect the storefront's recorded access tokens and recovery e-mails. signIn builds the login
 * mutation by hand and completes a sh.a_2 stream through AuthResultHandler, so sign-in is checked
 * apart from the service.
 */
package io.sentry.android.sqlite

import app.api.response.Success
import app.graph.GraphClientProvider
import com.shopify.buy3.Storefront
import app.network.serial.ShopApiService
import auth2.AuthResultHandler
import com.dordavel.channel.plugin.android.util.message.d_2
import com.dorravex.model.api.login.MultipassResponse
import com.dorravex.model.api.login.MultipassTokenDescription
import com.dorravex.model.api.login.SSOTokenProvider
import com.shopify.buy3.GraphCallResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.RetrofitBuilder
import network.StoreBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import service.BookingService

/** The storefront account service ("shopifyAccountService") against the stand-in's storefront. */
@RunWith(RobolectricTestRunner::class)
class ShopifyAccountServiceTest {
    @get:Rule
    val store = StoreBackendRule(
        """{"customers": [{"id": "c1", "email": "ann@example.com", "phone": "+4470000", "_password": "secret"}]}"""
    )

    private val context get() = RuntimeEnvironment.getApplication()

    private val service by lazy {
        a_2(0).apply {
            a = GraphClientProvider(context)
            b = BookingService(
                RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
            )
        }
    }

    /** The e-mail login's mutation as LoginViewModel builds it, answered through AuthResultHandler. */
    private fun signIn(email: String, password: String): sh.a_2<String> {
        // The builder is opened with "mutation {" before the query object appends its fields, and
        // closed with '}' after them, giving the full mutation text.
        val query = StringBuilder("mutation")
        query.append(" {")
        val mutation = Storefront.MutationQuery(query)
        mutation.accessTokenCreate(Storefront.CustomerAccessTokenCreateInput(email, password), d_2(26))
        query.append('}')
        // The tests expect AuthResultHandler to emit the token into this stream, or to fail it
        // with "Customer access token was null".
        val token = sh.a_2<String>()
        (service.a as GraphClientProvider).get().mutateGraph(mutation).enqueue(AuthResultHandler(token, 1))
        return token
    }

    @Test
    fun signUpThenSignIn() {
        // Sign-up must yield Success before the same credentials are tried for sign-in.
        val created = service.g("bob@example.com", "hunter22", "Bob", "Ray", null, false)
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertTrue(created is GraphCallResult.Success)
        val token = signIn("bob@example.com", "hunter22").timeout(5, TimeUnit.SECONDS).blockingFirst()
        // The new customer is expected as Customer/2, after the seeded c1. The token returned by
        // sign-in must be a key that maps to that id.
        assertEquals("gid://shopify/Customer/2", store.backend.storefront.accessTokens[token])
    }

    @Test
    fun wrongPasswordGivesNoToken() {
        // test() with awaitDone collects errors instead of throwing them, so the error message can
        // be compared.
        val error = signIn("ann@example.com", "wrong").timeout(5, TimeUnit.SECONDS).test().awaitDone(5, TimeUnit.SECONDS).errors()
        assertEquals(listOf("Customer access token was null"), error.map { it.message })
    }

    @Test
    fun passwordResetReachesTheStore() {
        // Only the side effect is checked: one recovery e-mail, to ann.
        service.requestPasswordReset("ann@example.com").timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("ann@example.com"), store.backend.storefront.recoveryEmails.toList())
    }

    @Test
    fun multipassTokenSignsIn() = runBlocking {
        // first() takes the flow's first emission inside runBlocking. The cast and the two !! fail
        // the test unless it is a Success carrying a token.
        val result = service.o(MultipassTokenDescription(provider = SSOTokenProvider.Capillary, phoneNumber = "+4470000")).first()
        val token = (result as Success<MultipassResponse>).data!!.multipassToken!!
        // The token is sent as a multipassLogin mutation. The callback pushes the result into this
        // stream, so the test can block on it.
        val answer = sh.a_2<GraphCallResult<*>>()
        (service.a as GraphClientProvider).get().mutateGraph(Storefront.MutationQuery.mutation { it.multipassLogin(token) }).enqueue { answer.onNext(it) }
        answer.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // The only token issued must belong to c1, the customer whose phone number was given.
        assertEquals(listOf("c1"), store.backend.storefront.accessTokens.values.toList())
    }
}
