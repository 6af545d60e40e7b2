package L5

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.GraphRequest

// facebook-core's (served) SDK and graph request pieces under the names the merged helpers call them by.

/** The SDK's application context (a) and application id (b). */
object v_2 {
    @JvmStatic
    fun a(): Context = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun b(): String = FacebookSdk.getApplicationId()
}

/** The graph request's companion (j), read before a request is built. */
object D_2 {
    @JvmField
    val j: GraphRequest.Companion = GraphRequest.Companion
}
