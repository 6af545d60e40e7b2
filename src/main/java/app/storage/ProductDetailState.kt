package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The measurement's preferences holder, under the name its health monitor (EventBatcher's first
 * constructor) gives it: the preferences file [name] of [context], opened on first use.
 */
class ProductDetailState(private val context: Context, private val name: String) {
    private var prefs: SharedPreferences? = null

    /** Opens the preferences once. */
    fun ensureInitialized() {
        if (prefs == null) prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun preferences(): SharedPreferences {
        ensureInitialized()
        return prefs!!
    }
}
