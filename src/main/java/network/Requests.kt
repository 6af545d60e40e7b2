/*
 * Static forwarder to GraphRequest.newPostRequest that passes the token, path, body and callback
 * through unchanged.
 */
package network

import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

/** facebook-core's (served) graph POST request. */
object Requests {
    /**
     * JvmStatic lets Java callers write Requests.newPostRequest without INSTANCE.
     */
    @JvmStatic
    fun newPostRequest(token: AccessToken?, path: String?, body: JSONObject?, callback: GraphRequest.Callback?): GraphRequest =
        GraphRequest.newPostRequest(token, path, body, callback)
}
