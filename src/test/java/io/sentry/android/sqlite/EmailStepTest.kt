/*
 * Checks three things against a StoreBackendRule seeded with one customer: a known e-mail yields
 * GraphCallResult.Success, an unknown one yields Failure, and a reset request records a recovery
 * e-mail. Each test blocks on its Rx stream for at most five seconds. It then reads what the
 * rule's storefront recorded, either access tokens or recovery e-mails.
 */
package io.sentry.android.sqlite

import app.graph.GraphClientProvider
import app.network.serial.ShopApiService
import com.google.firebase.auth.internal.b_2
import com.shopify.buy3.GraphCallResult
import java.util.concurrent.TimeUnit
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

/** The login form's e-mail step (multipass sign-in) and the account screen's password reset e-mail. */
@RunWith(RobolectricTestRunner::class)
class EmailStepTest {
    @get:Rule
    val store = StoreBackendRule("""{"customers": [{"id": "c1", "email": "ann@example.com", "_password": "secret"}]}""")

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The service is lazy, so it is first built inside a test body, after the rule has started.
     */
    private val service by lazy {
        a_2(0).apply {
            a = GraphClientProvider(context)
            b = BookingService(
                RetrofitBuilder.retrofit(RetrofitBuilder.baseUrl(context), RetrofitBuilder.okHttpClient()).create(ShopApiService::class.java)
            )
        }
    }

    @Test
    fun knownEmailSignsInWithoutPassword() {
        // If nothing arrives within five seconds, timeout turns the wait into an error, and
        // blockingFirst rethrows it instead of hanging.
        val result = service.k("ann@example.com").timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertTrue(result is GraphCallResult.Success)
        // The token map's values are customer ids. Exactly one token, for c1, must exist.
        assertEquals(listOf("c1"), store.backend.storefront.accessTokens.values.toList())
    }

    @Test
    fun unknownEmailFails() {
        val result = service.k("nobody@example.com").timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertTrue(result is GraphCallResult.Failure)
        // An unknown address must leave the storefront with no tokens at all.
        assertTrue(store.backend.storefront.accessTokens.isEmpty())
    }

    @Test
    fun resetEmailIsSent() {
        val response = b_2(GraphClientProvider(context).get()).sendResetPasswordEmail("ann@example.com")
            .timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertTrue(response.errors.isEmpty())
        // Exactly one recovery e-mail, to ann, must be recorded.
        assertEquals(listOf("ann@example.com"), store.backend.storefront.recoveryEmails.toList())
    }
}
