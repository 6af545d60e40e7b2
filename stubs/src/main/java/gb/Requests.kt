// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a REST request as the SDK's network layer builds it: its address, method, headers, interceptors and
// encryption settings; the authority handler an instance's requests go through.
package gb

import android.content.Context
import android.net.Uri
import sdkinstance.SdkInstance

/** A request's method. */
enum class f_2 { GET, POST, PUT, DELETE }

/**
 * A request being built: [uri] and [method], its headers, [h] the interceptors it passes through in order,
 * [i] the key its body is encrypted with and [k] whether the user agent and SDK headers go with it.
 */
class e_2(val uri: Uri, val method: f_2) {
    val headers = LinkedHashMap<String, String>()

    @JvmField
    val h: MutableList<Any> = ArrayList()

    @JvmField
    var i: C0.x_2? = null

    @JvmField
    var k: Boolean = true

    /** Adds a header. */
    fun a(name: String, value: String): e_2 {
        headers[name] = value
        return this
    }
}

/** The authority handler of an instance: the hosts its requests may go to (the data center's, by default). */
class b_2(context: Context, val sdkInstance: SdkInstance) {
    val applicationContext: Context = context.applicationContext
}
