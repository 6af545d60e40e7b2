/*
 * Gives Facebook's access-token manager a factory and one shared slot: the factory builds a
 * manager through FacebookInternals, and the Companion.instance extension reads and writes a
 * file-level variable.
 */
package requests

import android.content.Context
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import classification.FacebookInternals

/** Facebook's access-token manager (current token, broadcast on change, cache). */
typealias RequestRepository = AccessTokenManager

/**
 * Starts null and stays null until the instance setter runs.
 */
private var sharedManager: AccessTokenManager? = null

/** The one manager app.log.SdkHelpers.getCache builds. */
var AccessTokenManager.Companion.instance: AccessTokenManager?
    get() = sharedManager
    set(value) {
        sharedManager = value
    }

object AppContextProvider {
    fun applicationContext(): Context = FacebookSdk.getApplicationContext()
}

fun RequestRepository(broadcastManager: LocalBroadcastManager, cache: Any): AccessTokenManager =
    FacebookInternals.newAccessTokenManager(broadcastManager, cache)
