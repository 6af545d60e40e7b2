package core.event

import app.remoteconfig.RemoteConfig


// The remote configuration's parts that the event handler reads, for the configuration stand-in
// (app.remoteconfig.RemoteConfig): one set of event rules and one session setting per configuration.

/** The rules of event tracking: the GDPR whitelist, the blacklist, the events that flush at once and the batch size. */
class DataTrackingRules(
    val gdprWhitelistEvents: HashSet<String> = HashSet(),
    val blackListedEvents: HashSet<String> = HashSet(),
    val flushEvents: MutableSet<String> = HashSet(),
    var eventBatchCount: Int = 30,
)

/** How long a session lasts without interaction, in milliseconds. */
class SessionRules(var sessionInactiveDuration: Long = 30 * 60 * 1000L)

private val sessionRules = java.util.Collections.synchronizedMap(java.util.WeakHashMap<RemoteConfig, SessionRules>())

val RemoteConfig.sessionConfig: SessionRules
    get() = sessionRules.getOrPut(this) { SessionRules() }
