/*
 * Checks what MainApplication set up during its onCreate in the application Robolectric created:
 * the notification channel, the worker factory of the WorkManager configuration, Coil's image
 * loader and the marketing SDKs. params builds the WorkerParameters that the factory's
 * createWorker needs.
 */
package com.dorravex.android.application

import android.app.NotificationManager
import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.marketing.AttentiveSetup
import coil.Coil
import com.dorravex.android.ui.SharedPreferenceCleanerWorker
import com.exponea.sdk.Exponea
import com.klaviyo.analytics.Klaviyo
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application's start as Robolectric runs it for the manifest's Application class. */
@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    /**
     * Each call gives a fresh random id and its own single-thread executor, with no tags and empty
     * input. The factory is asked for workers by class name alone, and the tests create workers
     * without starting them.
     */
    private fun params(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            ProgressUpdater { _: Context, _: UUID, _: Data -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
        )
    }

    @Test
    fun onCreateCreatesTheNotificationChannel() {
        val manager = app.getSystemService(NotificationManager::class.java)!!!!
        // The channel is looked up by the id the app's constants give, the same id the messaging
        // test expects on pushed notifications.
        val channel = manager.getNotificationChannel(app.appConstants.notificationChannelId())
        assertNotNull(channel)
        assertEquals("Notifications", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.importance)
    }

    @Test
    fun workerFactoryCreatesTheAppsWorkersByClassName() {
        val factory = app.workManagerConfiguration.workerFactory
        assertTrue(factory.createWorker(app, SharedPreferenceCleanerWorker::class.java.name, params()) is SharedPreferenceCleanerWorker)
        assertTrue(
            factory.createWorker(app, PushNotificationTopicSubscriptionWorker::class.java.name, params())
                is PushNotificationTopicSubscriptionWorker
        )
        // A class the map does not name gets no worker from this factory.
        assertNull(factory.createWorker(app, "com.dorravex.android.NoSuchWorker", params()))
    }

    @Test
    fun imageLoaderKeepsItsDiskCacheUnderImageCache() {
        // Coil's shared loader is expected to be the one the application configured, with its disk
        // cache in image_cache under the app's cache directory.
        assertEquals(File(app.cacheDir, "image_cache"), Coil.imageLoader(app).diskCache!!.directory.toFile())
    }

    @Test
    fun integrationsWithAnEmptyKeyStayOff() {
        // None of the three marketing SDKs is set up in this build: Klaviyo has no API key,
        // Exponea is not initialised and Attentive has no tracker.
        assertNull(Klaviyo.apiKey)
        assertFalse(Exponea.isInitialized)
        assertNull(AttentiveSetup.attentiveTracker)
    }
}
