// Stand-in for MoEngage SDK internals (served by no registry), under the renamed package the app names:
// the source of a user session read from a deep link's query or an intent's extras: the tracked
// parameters (the remote config's deep-link parameters) that it carries.
package user.session

import android.net.Uri
import android.os.Bundle
import app.model.SessionData

object DeepLinkParser {
    @JvmStatic
    fun getSessionDataFromIntent(uri: Uri, params: Set<String>): SessionData? {
        if (uri.isOpaque) return null
        val extras = HashMap<String, String>()
        for (name in uri.queryParameterNames) {
            if (name in params) uri.getQueryParameter(name)?.let { extras[name] = it }
        }
        return SessionData(if (extras.isEmpty()) null else uri.toString(), extras)
    }

    @JvmStatic
    fun getSessionDataFromBundle(bundle: Bundle, params: Set<String>): SessionData {
        val extras = HashMap<String, String>()
        for (name in bundle.keySet()) {
            if (name in params) bundle.getString(name)?.let { extras[name] = it }
        }
        return SessionData(null, extras)
    }
}
