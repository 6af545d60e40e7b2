package dialogs

import android.net.Uri
import android.os.Bundle
import com.facebook.internal.ServerProtocol
import com.facebook.internal.Utility

/** The dialogs that open on the gaming host. */
enum class Action3(@JvmField val rawValue: String) {
    CONTEXT_CHOOSE("context_choose"),
    JOIN_TOURNAMENT("join_tournament"),
}

/** facebook-core's dialog URIs under the names the adapter calls. */
object UrlBuilder {
    @JvmStatic
    fun dialogAuthority(): String = ServerProtocol.getDialogAuthority()

    @JvmStatic
    fun buildUri(authority: String, path: String, parameters: Bundle): Uri = Utility.buildUri(authority, path, parameters)
}
