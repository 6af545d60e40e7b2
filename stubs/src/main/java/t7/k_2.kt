// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// a JSON object built key by key (the device's details a request sends).
package t7

import org.json.JSONObject

class k_2 {
    @JvmField
    val a = JSONObject()

    /** Puts a string value. */
    fun c(key: String, value: String): k_2 {
        a.put(key, value)
        return this
    }
}
