package com.google.firebase.auth.internal

import android.content.Context
import android.content.SharedPreferences

/**
 * A one-field holder around what its maker passes (a typeface, the app's shared preferences, the
 * API client, the application context). Around a context it is a local cache kept in that
 * context's shared preferences.
 */
class b_2(@JvmField val a: Any?) {

    /** The local cache's preferences (a is a Context). */
    fun l(): SharedPreferences = (a as Context).getSharedPreferences(LOCAL_CACHE, Context.MODE_PRIVATE)

    private companion object {
        const val LOCAL_CACHE = "local_cache"
    }
}
