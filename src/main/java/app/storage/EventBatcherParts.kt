package app.storage

import app.bridge.AuthRepository
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.internal.b_2
import event.OmetriaEvent
import parser.EventsParser
import serializer.EventsSerializer

// The names EventBatcher reads of the stored event, the repository and the preconditions.

/** Whether the event is taken by an upload: the stored event's processed flag. */
var OmetriaEvent.isSent: Boolean?
    get() = processed
    set(value) {
        processed = value == true
    }

/** The device the event was stored on: its installation id. */
val OmetriaEvent.deviceId: String?
    get() = installationId

/** The stored event keeps no session: null. */
val OmetriaEvent.sessionId: String?
    get() = null

/** The stored event keeps no user: null. */
val OmetriaEvent.userId: String?
    get() = null

/** The local cache the events are stored in. */
val AuthRepository.eventStore: b_2
    get() = localCache

/** Sets the processed flag of the stored events of [events] (by id) to [sent]. */
fun AuthRepository.markSent(events: List<OmetriaEvent>, sent: Boolean) = rewriteStored { stored ->
    val ids = events.map { it.eventId }.toSet()
    stored.filter { it.eventId in ids }.forEach { it.processed = sent }
}

/** Drops the stored events of [events] (by id). */
fun AuthRepository.removeStored(events: List<OmetriaEvent>) = rewriteStored { stored ->
    val ids = events.map { it.eventId }.toSet()
    stored.removeAll { it.eventId in ids }
}

private fun AuthRepository.rewriteStored(change: (MutableList<OmetriaEvent>) -> Unit) {
    val prefs = localCache.l()
    synchronized(localCache) {
        val stored = EventsParser.parseEvents(prefs.getString("EVENTS_KEY", "[]") ?: "[]")
        change(stored)
        prefs.edit().putString("EVENTS_KEY", EventsSerializer.toJsonArray(stored).toString()).apply()
    }
}

/** Preconditions.checkNotEmpty under its short name. */
fun K_2.f(string: String?): String = Preconditions.checkNotEmpty(string)

/** Preconditions.checkArgument under its short name. */
fun K_2.a(expression: Boolean) = Preconditions.checkArgument(expression)
