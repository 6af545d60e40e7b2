/*
 * Wires the shared analytics EventTracker the way the application does, with its base URL pointed
 * at a local HttpServer, then tracks events through the shared instance and waits for queued work
 * to finish. The server parses each POST to the events path as a JSON array and keeps it in
 * received. It answers with status, so a test can make it refuse. The tests check what reached the
 * server and what stays in the client's preferences. An accepted event is no longer kept, a
 * refused one stays unprocessed, and identifying a profile stores the customer id and resends the
 * push token with it.
 */
package tordanix

import android.os.Looper
import app.bridge.AuthRepository
import app.storage.EventBatcher
import com.google.firebase.auth.internal.b_2
import com.sun.net.httpserver.HttpServer
import event.AnalyticsEvent
import executors.ExecutorHolder
import com.dorravex.android.application.MainApplication
import io.sentry.internal.debugmeta.c_2
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import network.ConnectionFactory
import network.RetrofitBuilder
import ometriaapi.ApiClient
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The in-app analytics client as the application sets it up: events are stored, then uploaded in batches. */
@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {
    /**
     * CopyOnWriteArrayList because the server's handler thread appends while the test thread
     * reads.
     */
    private val received = CopyOnWriteArrayList<JSONArray>()
    /**
     * HTTP status the handler answers with: 202 unless a test changes it before tracking.
     */
    private var status = 202
    private lateinit var server: HttpServer
    private lateinit var client: EventTracker
    private lateinit var executor: ExecutorHolder

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, which is read back from server.address below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/tordanix/events") { exchange ->
            received += JSONArray(exchange.requestBody.readBytes().decodeToString())
            // A response length of -1 sends headers with no body.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        server.start()
        // Set before the client is wired so its requests go to this server. tearDown clears it so
        // other tests are unaffected.
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")

        // The set-up MainApplication runs when the Tordanix key is present.
        val app = RuntimeEnvironment.getApplication()
        // lazyInstance.value returns the same instance on every access, so each test rewires its
        // fields instead of building a new client.
        client = EventTracker.lazyInstance.value
        val config = c_2('\u0000', 15)
        config.b = "key"
        config.c = app
        client.tordanixConfig = config
        client.preferences = b_2(app)
        // Held in a field so drain() can shut this executor down and wait for the work queued on
        // it.
        executor = ExecutorHolder(1, 2, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), 0)
        client.executor = executor
        val apiClient = ApiClient()
        apiClient.connectionFactory = ConnectionFactory(client.tordanixConfig)
        apiClient.charset = Charsets.UTF_8
        // The repository and the batcher share the client's preferences and executor, so their
        // queued work runs on the executor that drain() waits for.
        val repository = AuthRepository(apiClient, client.preferences, client.executor)
        client.repository = repository
        client.eventHandler = EventBatcher(app as MainApplication, repository)
        // Set only after every field above is assigned.
        client.initialized = true
    }

    @After
    fun tearDown() {
        System.clearProperty(RetrofitBuilder.BASE_URL_PROPERTY)
        server.stop(0)
    }

    /**
     * Waits for all tracked work. shutdown lets queued tasks finish but takes no new ones,
     * awaitTermination blocks for up to 10 seconds, and idling the main looper runs anything
     * posted back to it. The executor accepts nothing afterwards, so each test tracks first and
     * drains once.
     */
    private fun drain() {
        executor.shutdown()
        executor.awaitTermination(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun foregroundEventIsUploadedAtOnceAndNoLongerKept() {
        Tordanix.requireInstance().trackEvent(AnalyticsEvent.APP_FOREGROUNDED)
        drain()

        assertEquals(1, received.size)
        assertEquals("appForegrounded", received[0].getJSONObject(0).getString("type"))
        assertTrue(client.preferences.j().isEmpty())
    }

    @Test
    fun eventsTheServerRefusesStayPendingForTheNextFlush() {
        // Set before tracking, so the one upload attempt gets 500.
        status = 500
        Tordanix.requireInstance().trackEvent(AnalyticsEvent.APP_BACKGROUNDED)
        drain()

        assertEquals(1, received.size)
        // The refused event is sent once and not retried within the test. It remains the only
        // stored event, not marked processed.
        assertFalse(client.preferences.j().single().processed)
    }

    @Test
    fun profileIdentifiedStoresTheCustomerAndResendsTheTokenWithIt() {
        Tordanix.requireInstance().trackEvent(AnalyticsEvent.PROFILE_IDENTIFIED, mapOf("customerId" to "c1"))
        drain()

        assertEquals("c1", client.preferences.l().getString("CUSTOMER_ID_KEY", null))
        // Flattens every received batch into its events, so the check does not depend on how the
        // events were split into uploads.
        val uploaded = received.flatMap { batch -> (0 until batch.length()).map { batch.getJSONObject(it) } }
        // single fails unless exactly one pushTokenRefreshed event was uploaded.
        val token = uploaded.single { it.getString("type") == "pushTokenRefreshed" }
        assertEquals("c1", token.getJSONObject("data").getString("customerId"))
    }
}
