package app.bridge

import com.google.firebase.auth.internal.b_2
import executors.ExecutorHolder
import ometriaapi.ApiClient

/**
 * The analytics SDK's repository: the API client that uploads events, the local cache the events and
 * ids are kept in, and the executor uploads run on.
 */
class AuthRepository(val client: ApiClient, val localCache: b_2, val executor: ExecutorHolder) {
    /** The local cache, as the lifecycle observer reads it. */
    val storage: b_2
        get() = localCache
}
