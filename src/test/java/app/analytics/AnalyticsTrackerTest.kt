/*
 * Fills in the fields of the analytics client's shared lazy instance by hand, takes the app's
 * analytics tracker from the generated component, and records three screen views. Uploads are
 * aimed at a closed port, so they fail and the events stay stored for the assertion. tearDown
 * resets the token, shuts down the executor and clears the base URL property, so later tests do
 * not inherit them.
 */
package app.analytics

import app.bridge.AuthRepository
import app.core2.AppComponent
import app.marketing.TordanixTracker
import app.storage.EventBatcher
import com.dorravex.android.application.MainApplication
import com.dorravex.android.ui.basket.FakeAndroidKeyStore
import com.google.firebase.auth.internal.b_2
import executors.ExecutorHolder
import io.sentry.internal.debugmeta.c_2
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import network.ConnectionFactory
import network.RetrofitBuilder
import ometriaapi.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tordanix.EventTracker

/** Screen views as the app's analytics tracker (from the app's graph) hands them to the in-app analytics client. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    private lateinit var client: EventTracker
    private lateinit var tracker: AnalyticsTracker

    @Before
    fun setUp() {
        // Uploads go to a closed port: they fail and the events stay stored.
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, "http://127.0.0.1:9/")
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // lazyInstance.value is the shared instance, so every assignment below changes the same
        // client.
        client = EventTracker.lazyInstance.value
        client.tordanixConfig = c_2('\u0000', 15).also { it.b = "key"; it.c = app }
        client.preferences = b_2(app)
        client.executor = ExecutorHolder(1, 2, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), 0)
        val apiClient = ApiClient()
        apiClient.connectionFactory = ConnectionFactory(client.tordanixConfig)
        apiClient.charset = Charsets.UTF_8
        // The repository and the batcher are built from the client's own preferences and executor,
        // so they must come after those fields are set.
        client.repository = AuthRepository(apiClient, client.preferences, client.executor)
        client.eventHandler = EventBatcher(app, client.repository)
        client.initialized = true
        TordanixTracker.tordanixToken = "key"
        FakeAndroidKeyStore.install()
        // The tracker is taken from the app's component rather than constructed, so the test also
        // covers the graph's binding.
        tracker = (app.generatedComponent() as AppComponent).analytics.get() as AnalyticsTracker
    }

    @After
    fun tearDown() {
        // Undoes the global state that setUp changed: the token, the executor's threads and the
        // system property.
        TordanixTracker.tordanixToken = ""
        client.executor.shutdown()
        System.clearProperty(RetrofitBuilder.BASE_URL_PROPERTY)
    }

    @Test
    fun homeHasItsOwnEventOtherScreensAreNamedAndAnEmptyNameSendsNothing() {
        tracker.trackScreenView("home")
        tracker.trackScreenView("wishlist")
        tracker.trackScreenView("")

        val events = client.preferences.j()
        // Three views give two events: home becomes homeScreenViewed, wishlist becomes
        // screenViewedExplicit, and the empty name adds nothing.
        assertEquals(listOf("homeScreenViewed", "screenViewedExplicit"), events.map { it.type })
        // The second event's page entry carries the screen name.
        assertEquals("wishlist", events[1].data!!["page"])
    }
}
