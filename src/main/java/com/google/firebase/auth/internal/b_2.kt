package com.google.firebase.auth.internal

import android.content.Context
import android.content.SharedPreferences
import event.OmetriaEvent
import parser.EventsParser

/**
 * A one-field holder around what its maker passes (a typeface, the app's shared preferences, the
 * API client, the application context). Around a context it is a local cache kept in that
 * context's shared preferences.
 */
class b_2(@JvmField val a: Any?) {

    /** The local cache's preferences (a is a Context). */
    fun l(): SharedPreferences = (a as Context).getSharedPreferences(LOCAL_CACHE, Context.MODE_PRIVATE)

    /** The local cache's preferences, as the lifecycle observer reads them. */
    val sharedPreferences: SharedPreferences
        get() = l()

    /** The analytics events stored in the local cache. */
    fun j(): List<OmetriaEvent> = EventsParser.parseEvents(l().getString("EVENTS_KEY", "[]") ?: "[]")

    private companion object {
        const val LOCAL_CACHE = "local_cache"
    }
}
