/*
 * Holds one instance per process, created by the first getInstance call from the application
 * context's private preferences file. Each read of the two saved sign-in strings takes that
 * instance's lock.
 */
package app.wrapper2

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/** The saved sign-in account and its options, kept in the app's shared preferences under a lock. */
class AccountStorage private constructor(@JvmField val preferences: SharedPreferences) {
    @JvmField
    val lock: Lock = ReentrantLock()

    fun getSavedAccount(): String? = read("googleSignInAccount")

    fun getSavedOptions(): String? = read("googleSignInOptions")

    /**
     * Returns null when the key is absent. The unlock in finally releases the lock even if
     * getString throws.
     */
    private fun read(key: String): String? {
        lock.lock()
        try {
            return preferences.getString(key, null)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private var instance: AccountStorage? = null

        /**
         * The method is synchronized, so concurrent first calls still create only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): AccountStorage = instance
            ?: AccountStorage(context.applicationContext.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE))
                .also { instance = it }
    }
}
