/*
 * Wires the shared analytics client by hand: config, preferences, executor, repository and
 * batcher, in that order, since each later part takes an earlier one. It then calls the observer's
 * lifecycle callbacks directly and reads back the recorded event types in order.
 */
package app.lifecycle

import androidx.lifecycle.ProcessLifecycleOwner
import app.bridge.AuthRepository
import app.storage.EventBatcher
import com.dorravex.android.application.MainApplication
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

/** The app lifecycle events the in-app analytics client gets (set up as MainApplication does it). */
@RunWith(RobolectricTestRunner::class)
class AppLifecycleObserverTest {
    private lateinit var client: EventTracker
    private lateinit var observer: AppLifecycleObserver
    private val owner get() = ProcessLifecycleOwner.get()

    @Before
    fun setUp() {
        // Uploads go to a closed port: they fail and the events stay stored.
        System.setProperty(RetrofitBuilder.BASE_URL_PROPERTY, "http://127.0.0.1:9/")
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The lazy instance is the same object in every test, so each field is set again here
        // before initialized is flipped.
        client = EventTracker.lazyInstance.value
        client.tordanixConfig = c_2('\u0000', 15).also { it.b = "key"; it.c = app }
        client.preferences = b_2(app)
        client.executor = ExecutorHolder(1, 2, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), 0)
        val apiClient = ApiClient()
        apiClient.connectionFactory = ConnectionFactory(client.tordanixConfig)
        apiClient.charset = Charsets.UTF_8
        client.repository = AuthRepository(apiClient, client.preferences, client.executor)
        client.eventHandler = EventBatcher(app, client.repository)
        client.initialized = true
        observer = AppLifecycleObserver(app, client.repository)
    }

    @After
    fun tearDown() {
        client.executor.shutdown()
        // Clearing the property keeps the closed-port base URL from reaching other tests run in
        // the same process.
        System.clearProperty(RetrofitBuilder.BASE_URL_PROPERTY)
    }

    /**
     * Maps each item j() returns to its type, keeping their order.
     */
    private fun types() = client.preferences.j().map { it.type }

    @Test
    fun firstStartReportsInstallAndLaunchThenLaterStartsOnlyForeground() {
        observer.onCreate(owner)
        observer.onStart(owner)
        // The first create and start give these three events, in this order.
        assertEquals(listOf("appInstalled", "appLaunched", "appForegrounded"), types())

        observer.onStop(owner)
        observer.onStart(owner)
        // The list accumulates: a stop followed by a start adds only background and foreground,
        // with no second install or launch.
        assertEquals(listOf("appInstalled", "appLaunched", "appForegrounded", "appBackgrounded", "appForegrounded"), types())
    }
}
