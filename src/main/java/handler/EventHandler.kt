package handler

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.bridge.AuthRepository
import event.OmetriaEvent
import logging.Logger
import parser.EventsParser
import serializer.EventsSerializer
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The analytics SDK's event handler: the app's id and package info stamped on each event, the time
 * format, and the upload of the stored events that are not yet processed.
 */
class EventHandler(context: Context, val repository: AuthRepository) {
    val appId: String = context.packageName
    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.UK)

    /** When the last throttled flush started (-1: none yet). */
    var timeoutMillis: Long = -1L

    /** The stored list is rewritten on the main thread only, where the tracker appends to it. */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Marks the unprocessed events as processed and uploads them on the repository's executor, one
     * request per group of events that share app, version, build, platform and installation, at most
     * 100 a request. A batch the server took is dropped from the stored list; one it did not take is
     * marked unprocessed again for the next flush (both back on the main thread, so no event the
     * tracker stores meanwhile is lost).
     */
    fun uploadPending() {
        val prefs = repository.localCache.l()
        val pending: List<OmetriaEvent>
        synchronized(repository.localCache) {
            val events = EventsParser.parseEvents(prefs.getString(EVENTS_KEY, "[]") ?: "[]")
            pending = events.filter { !it.processed }
            if (pending.isEmpty()) return
            pending.forEach { it.processed = true }
            prefs.edit().putString(EVENTS_KEY, EventsSerializer.toJsonArray(events).toString()).apply()
        }
        pending
            .groupBy { listOf(it.appId, it.appVersion, it.appBuildNumber, it.platform, it.installationId) }
            .values
            .flatMap { it.chunked(100) }
            .forEach { chunk ->
                repository.executor.execute {
                    val sent = try {
                        repository.client.postEvents(chunk)
                    } catch (e: Exception) {
                        if (Logger.level <= 6) {
                            Log.e("TordanixSDK Network", e.message, e)
                        }
                        false
                    }
                    val eventIds = chunk.map { it.eventId }.toSet()
                    mainHandler.post { if (sent) remove(eventIds) else markUnprocessed(eventIds) }
                }
            }
    }

    private fun remove(eventIds: Set<String>) {
        val prefs = repository.localCache.l()
        synchronized(repository.localCache) {
            val events = EventsParser.parseEvents(prefs.getString(EVENTS_KEY, "[]") ?: "[]")
            events.removeAll { it.eventId in eventIds }
            prefs.edit().putString(EVENTS_KEY, EventsSerializer.toJsonArray(events).toString()).apply()
        }
    }

    private fun markUnprocessed(eventIds: Set<String>) {
        val prefs = repository.localCache.l()
        synchronized(repository.localCache) {
            val events = EventsParser.parseEvents(prefs.getString(EVENTS_KEY, "[]") ?: "[]")
            events.filter { it.eventId in eventIds }.forEach { it.processed = false }
            prefs.edit().putString(EVENTS_KEY, EventsSerializer.toJsonArray(events).toString()).apply()
        }
    }

    private companion object {
        const val EVENTS_KEY = "EVENTS_KEY"
    }
}
